/*
 * Presenter for the language screen. It saves the chosen language in preferences and then passes
 * it to the push-notification language use case.
 */
package com.elrabex.wallet.v2.ui.language

import com.elrabex.wallet.domain.useCase.pushes.ChangePushNotificationsLanguageUseCase
import com.elrabex.wallet.v2.ui.base.presenter.BasePresenter
import moxy.InjectViewState

@InjectViewState
class LanguagePresenter(
    val changePushNotificationsLanguageUseCase: ChangePushNotificationsLanguageUseCase
) : BasePresenter<LanguageView>() {

    /**
     * Starts at -1, which is not a valid list position.
     */
    var selectedIndex: Int = -1

    /**
     * If the preference write throws, the push update is skipped. If the push update fails, the
     * new preference stays saved. The caller never sees either error.
     */
    suspend fun saveLanguage(language: String) {
        try {
            preferencesHelper.setLanguage(language)
            changePushNotificationsLanguageUseCase.execute(
                ChangePushNotificationsLanguageUseCase.Params(
                    language
                )
            )
        } catch (ignore: Throwable) {
        }
    }

}
