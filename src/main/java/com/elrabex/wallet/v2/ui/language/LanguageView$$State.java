/*
 * Proxies LanguageView calls by queueing each as a command and passing it on to every attached
 * view. Commands are kept per tag under AddToEndSingleStrategy, so a later attaching view receives
 * only the newest progress state and the newest error.
 */
package com.elrabex.wallet.v2.ui.language;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Only the BaseStateListener commands: each is recorded first, then delivered to the attached
 * views.
 */
public class LanguageView$$State
        extends MvpViewState<LanguageView>
        implements LanguageView {

    @Override
    public void showProgressBar(boolean isShow) {
        ShowProgressBarCommand command = new ShowProgressBarCommand(isShow);
        viewCommands.beforeApply(command);
        // With no view attached the method stops after queueing; afterApply then runs only on
        // calls that actually reached views.
        if (hasNotView()) {
            return;
        }
        for (LanguageView view : views) {
            view.showProgressBar(isShow);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String msg) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(msg);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (LanguageView view : views) {
            view.showErrorMessage(msg);
        }
        viewCommands.afterApply(command);
    }

    public class ShowProgressBarCommand extends ViewCommand<LanguageView> {
        public final boolean isShow;

        public ShowProgressBarCommand(boolean isShow) {
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(LanguageView view) {
            view.showProgressBar(isShow);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<LanguageView> {
        public final String msg;

        public ShowErrorMessageCommand(String msg) {
            // Sharing this tag, a later error replaces an earlier one in the queue instead of both
            // being replayed.
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(LanguageView view) {
            view.showErrorMessage(msg);
        }
    }
}
