/*
 * Sits between a presenter and its UseAccountPasswordView and turns each view call into a command
 * object. The command goes into the command queue and is then passed on to every attached view.
 * Both commands use AddToEndSingleStrategy, so the queue keeps only the newest command for each
 * tag. That command is replayed to a view that attaches later, for example after the screen is
 * recreated.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter.use_account_password;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * A view state with only the BaseStateListener commands.
 */
public class UseAccountPasswordView$$State
        extends MvpViewState<UseAccountPasswordView>
        implements UseAccountPasswordView {

    @Override
    public void showProgressBar(boolean isShow) {
        ShowProgressBarCommand command = new ShowProgressBarCommand(isShow);
        // The command is queued before the view check, so the call is not lost while no view is
        // attached; it is applied when a view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (UseAccountPasswordView view : views) view.showProgressBar(isShow);
        // Runs only after delivery, letting the strategy keep or drop the command; the early
        // return above skips it.
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String msg) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (UseAccountPasswordView view : views) view.showErrorMessage(msg);
        viewCommands.afterApply(command);
    }

    public class ShowProgressBarCommand extends ViewCommand<UseAccountPasswordView> {
        public final boolean isShow;

        public ShowProgressBarCommand(boolean isShow) {
            // AddToEndSingleStrategy matches commands by this tag, so showProgressBar(true)
            // followed by showProgressBar(false) leaves only the false command to replay.
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(UseAccountPasswordView view) {
            view.showProgressBar(isShow);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<UseAccountPasswordView> {
        public final String msg;

        public ShowErrorMessageCommand(String msg) {
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(UseAccountPasswordView view) {
            view.showErrorMessage(msg);
        }
    }
}
