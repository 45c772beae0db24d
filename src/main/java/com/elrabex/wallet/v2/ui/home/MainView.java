/*
 * Declares the calls a presenter makes on the main view, adding showNews to the progress and error
 * calls inherited from BaseStateListener.
 */
package com.elrabex.wallet.v2.ui.home;

import com.elrabex.wallet.base.BaseStateListener;
import com.elrabex.wallet.domain.entity.News;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MainView extends MvpView, BaseStateListener {
    /**
     * OneExecutionStateStrategy delivers each news item once and then drops it, so a recreated
     * view does not show the same news again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showNews(News news);
}
