/*
 * Moxy view state for EnterPasscodeView that acts as the view inside the presenter. Each of its
 * seven methods becomes a command that is queued first and then forwarded to every attached view.
 * Because queueing happens before the view check, calls made while no view is attached are not
 * lost, and the next view to attach receives the queued commands in order. Every command uses
 * AddToEndSingleStrategy, so at most one command of each kind is kept and a new call moves its
 * kind to the end of the queue. Calls such as signInWithEmailAccount are therefore replayed to
 * each newly attached view until another call of the same kind replaces them.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class EnterPasscodeView$$State extends MvpViewState<EnterPasscodeView> implements EnterPasscodeView {

    @Override
    public void onFailValidatePassCode(boolean showError, String errorMsg) {
        EnterPasscodeView$$State.OnFailValidatePassCodeCommand command = new EnterPasscodeView$$State.OnFailValidatePassCodeCommand(showError, errorMsg);
        // Failure and success commands are different kinds, so both can sit in the queue; after
        // success then failure, a new view replays the success callback before the failure one.
        viewCommands.beforeApply(command);

        // With no attached view the command waits in the queue and afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.onFailValidatePassCode(showError, errorMsg);
        // Runs the strategy's post-delivery hook, which for AddToEndSingleStrategy leaves the
        // queue as it is.
        viewCommands.afterApply(command);
    }

    @Override
    public void onSuccessValidatePassCode(String password, String passCode) {
        // password and passCode stay in the queued command and are replayed to later attaching
        // views until a newer success command replaces it.
        EnterPasscodeView$$State.OnSuccessValidatePassCodeCommand command = new EnterPasscodeView$$State.OnSuccessValidatePassCodeCommand(password, passCode);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.onSuccessValidatePassCode(password, passCode);
        viewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpiredDialog(String guid) {
        EnterPasscodeView$$State.ShowTokenExpiredDialogCommand command = new EnterPasscodeView$$State.ShowTokenExpiredDialogCommand(guid);
        // A token-expired call stays queued, so each view attaching later is asked to show the
        // dialog again with the last guid given.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.showTokenExpiredDialog(guid);
        viewCommands.afterApply(command);
    }

    @Override
    public void signInWithEmailAccount(boolean fromWelcomeScreen) {
        EnterPasscodeView$$State.SignInWithEmailAccountCommand command = new EnterPasscodeView$$State.SignInWithEmailAccountCommand(fromWelcomeScreen);
        // Email and seed sign-in are separate kinds, so both can be queued; after email then seed,
        // a new view replays signInWithEmailAccount before signInWithSeedAccount.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.signInWithEmailAccount(fromWelcomeScreen);
        viewCommands.afterApply(command);
    }

    @Override
    public void signInWithSeedAccount(boolean fromWelcomeScreen) {
        EnterPasscodeView$$State.SignInWithSeedAccountCommand command = new EnterPasscodeView$$State.SignInWithSeedAccountCommand(fromWelcomeScreen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.signInWithSeedAccount(fromWelcomeScreen);
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgressBar(boolean isShow) {
        EnterPasscodeView$$State.ShowProgressBarCommand command = new EnterPasscodeView$$State.ShowProgressBarCommand(isShow);
        // Only the latest progress state is kept: showProgressBar(true) then
        // showProgressBar(false) leaves one command with isShow false.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.showProgressBar(isShow);
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String msg) {
        EnterPasscodeView$$State.ShowErrorMessageCommand command = new EnterPasscodeView$$State.ShowErrorMessageCommand(msg);
        // Likewise only the latest error message is replayed, and an earlier message is dropped
        // from the queue.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.showErrorMessage(msg);
        viewCommands.afterApply(command);
    }

    public class ShowProgressBarCommand extends ViewCommand<EnterPasscodeView> {
        public final boolean isShow;

        public ShowProgressBarCommand(boolean isShow) {
            // The first argument is the command tag; AddToEndSingleStrategy decides replacement by
            // the command's class, so each nested class here is its own kind.
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.showProgressBar(isShow);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<EnterPasscodeView> {
        public final String msg;

        public ShowErrorMessageCommand(String msg) {
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.showErrorMessage(msg);
        }
    }

    /**
     * Keeps fromWelcomeScreen so a replay passes the same flag given in the original call.
     */
    public class SignInWithSeedAccountCommand extends ViewCommand<EnterPasscodeView> {
        public final boolean fromWelcomeScreen;

        public SignInWithSeedAccountCommand(boolean fromWelcomeScreen) {
            super("signInWithSeedAccount", AddToEndSingleStrategy.class);
            this.fromWelcomeScreen = fromWelcomeScreen;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.signInWithSeedAccount(fromWelcomeScreen);
        }
    }

    public class SignInWithEmailAccountCommand extends ViewCommand<EnterPasscodeView> {
        public final boolean fromWelcomeScreen;

        public SignInWithEmailAccountCommand(boolean fromWelcomeScreen) {
            super("signInWithEmailAccount", AddToEndSingleStrategy.class);
            this.fromWelcomeScreen = fromWelcomeScreen;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.signInWithEmailAccount(fromWelcomeScreen);
        }
    }

    /**
     * Holds the guid passed in; null is stored and forwarded as given.
     */
    public class ShowTokenExpiredDialogCommand extends ViewCommand<EnterPasscodeView> {
        public final String guid;

        public ShowTokenExpiredDialogCommand(String guid) {
            super("showTokenExpiredDialog", AddToEndSingleStrategy.class);
            this.guid = guid;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.showTokenExpiredDialog(guid);
        }
    }

    /**
     * Captures both arguments so a replay passes the same showError flag and errorMsg.
     */
    public class OnFailValidatePassCodeCommand extends ViewCommand<EnterPasscodeView> {
        public final boolean showError;
        public final String errorMsg;

        public OnFailValidatePassCodeCommand(boolean showError, String errorMsg) {
            super("onFailValidatePassCode", AddToEndSingleStrategy.class);
            this.showError = showError;
            this.errorMsg = errorMsg;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.onFailValidatePassCode(showError, errorMsg);
        }
    }

    /**
     * Fields are final, so a replayed command always passes the values from the call that created
     * it.
     */
    public class OnSuccessValidatePassCodeCommand extends ViewCommand<EnterPasscodeView> {
        public final String password;
        public final String passCode;

        public OnSuccessValidatePassCodeCommand(String password, String passCode) {
            super("onSuccessValidatePassCode", AddToEndSingleStrategy.class);
            this.password = password;
            this.passCode = passCode;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.onSuccessValidatePassCode(password, passCode);
        }
    }
}
