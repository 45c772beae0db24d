package com.elrabex.wallet.v2.ui.auth.passcode.enter;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Queues each EnterPasscodeView call as a command before delivering it to attached views. A view
 * that attaches later receives the latest command of each kind.
 */
public class EnterPasscodeView$$State extends MvpViewState<EnterPasscodeView> implements EnterPasscodeView {

    @Override
    public void onFailValidatePassCode(boolean showError, String errorMsg) {
        EnterPasscodeView$$State.OnFailValidatePassCodeCommand command = new EnterPasscodeView$$State.OnFailValidatePassCodeCommand(showError, errorMsg);
        // Recorded before the attachment check, so a failure reported while no view is attached
        // still reaches the next view that attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.onFailValidatePassCode(showError, errorMsg);
        // Only reached after delivery to the views attached at that moment.
        viewCommands.afterApply(command);
    }

    @Override
    public void onSuccessValidatePassCode(String accountName, String password) {
        // accountName and password stay in the queued command and are replayed to later attaching
        // views until a newer success command replaces it.
        EnterPasscodeView$$State.OnSuccessValidatePassCodeCommand command = new EnterPasscodeView$$State.OnSuccessValidatePassCodeCommand(accountName, password);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.onSuccessValidatePassCode(accountName, password);
        viewCommands.afterApply(command);
    }

    @Override
    public void showTokenExpiredDialog(String username) {
        EnterPasscodeView$$State.ShowTokenExpiredDialogCommand command = new EnterPasscodeView$$State.ShowTokenExpiredDialogCommand(username);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.showTokenExpiredDialog(username);
        viewCommands.afterApply(command);
    }

    @Override
    public void signInWithEmailAccount(boolean openApp) {
        EnterPasscodeView$$State.SignInWithEmailAccountCommand command = new EnterPasscodeView$$State.SignInWithEmailAccountCommand(openApp);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.signInWithEmailAccount(openApp);
        viewCommands.afterApply(command);
    }

    @Override
    public void signInWithSeedAccount(boolean openApp) {
        EnterPasscodeView$$State.SignInWithSeedAccountCommand command = new EnterPasscodeView$$State.SignInWithSeedAccountCommand(openApp);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (EnterPasscodeView view : views) view.signInWithSeedAccount(openApp);
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgressBar(boolean isShow) {
        EnterPasscodeView$$State.ShowProgressBarCommand command = new EnterPasscodeView$$State.ShowProgressBarCommand(isShow);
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

    public class SignInWithSeedAccountCommand extends ViewCommand<EnterPasscodeView> {
        public final boolean openApp;

        public SignInWithSeedAccountCommand(boolean openApp) {
            // AddToEndSingleStrategy removes any earlier command of the same kind before adding
            // this one, so only the newest sign-in choice is replayed.
            super("signInWithSeedAccount", AddToEndSingleStrategy.class);
            this.openApp = openApp;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.signInWithSeedAccount(openApp);
        }
    }

    public class SignInWithEmailAccountCommand extends ViewCommand<EnterPasscodeView> {
        public final boolean openApp;

        public SignInWithEmailAccountCommand(boolean openApp) {
            super("signInWithEmailAccount", AddToEndSingleStrategy.class);
            this.openApp = openApp;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.signInWithEmailAccount(openApp);
        }
    }

    public class ShowTokenExpiredDialogCommand extends ViewCommand<EnterPasscodeView> {
        public final String username;

        public ShowTokenExpiredDialogCommand(String username) {
            // username holds whatever the caller passed as address through EnterPasscodeView.
            super("showTokenExpiredDialog", AddToEndSingleStrategy.class);
            this.username = username;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.showTokenExpiredDialog(username);
        }
    }

    public class OnFailValidatePassCodeCommand extends ViewCommand<EnterPasscodeView> {
        public final boolean showError;
        public final String errorMsg;

        public OnFailValidatePassCodeCommand(boolean showError, String errorMsg) {
            // A newer failure replaces an older queued one, so only the last showError and
            // errorMsg pair is replayed.
            super("onFailValidatePassCode", AddToEndSingleStrategy.class);
            this.showError = showError;
            this.errorMsg = errorMsg;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.onFailValidatePassCode(showError, errorMsg);
        }
    }

    public class OnSuccessValidatePassCodeCommand extends ViewCommand<EnterPasscodeView> {
        public final String accountName;
        public final String password;

        public OnSuccessValidatePassCodeCommand(String accountName, String password) {
            super("onSuccessValidatePassCode", AddToEndSingleStrategy.class);
            this.accountName = accountName;
            this.password = password;
        }

        @Override
        public void apply(EnterPasscodeView view) {
            view.onSuccessValidatePassCode(accountName, password);
        }
    }
}
