/*
 * Queues and forwards the three ChangePasswordView calls: the success callback plus the inherited
 * progress and error calls. Each method records its command before checking for attached views and
 * then delivers it to each of them. All three commands use AddToEndSingleStrategy. For each tag
 * only the newest call is kept, and it is replayed to a view that attaches later.
 */
package com.elrabex.wallet.v2.ui.home.profile.change_password;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ChangePasswordView$$State
        extends MvpViewState<ChangePasswordView>
        implements ChangePasswordView {
    
    @Override
    public void afterSuccessChangePassword() {
        AfterSuccessChangePasswordCommand command = new AfterSuccessChangePasswordCommand();
        // The call has no arguments but is still queued, so the success callback also reaches a
        // view that attaches after the password change.
        viewCommands.beforeApply(command);
        
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the callback; with none attached the loop is never reached.
        for (ChangePasswordView view : views) {
            view.afterSuccessChangePassword();
        }
        viewCommands.afterApply(command);
    }
    
    
    @Override
    public void showErrorMessage(String message){
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(command
        );
        if (hasNotView()) {
            return;
        }
        for (ChangePasswordView view : views) {
            view.showErrorMessage(message);
        }
        viewCommands.afterApply(command
        );
    }
    
    
    @Override
    public void showProgressBar(boolean isShow) {
        ShowProgressBarCommand command = new ShowProgressBarCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (ChangePasswordView view : views) {
            view.showProgressBar(isShow);
        }
        viewCommands.afterApply(command);
    }


    public class ShowProgressBarCommand extends ViewCommand<ChangePasswordView> {

        public final boolean isShow;
        public ShowProgressBarCommand(boolean isShow) {
            // Matched by tag: showProgressBar(true) then showProgressBar(false) leaves only false
            // queued.
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showProgressBar(isShow);
        }
    }


    public class AfterSuccessChangePasswordCommand extends ViewCommand<ChangePasswordView> {
        
        public AfterSuccessChangePasswordCommand() {
            // Under AddToEndSingleStrategy this command stays queued after delivery, so each later
            // attach runs afterSuccessChangePassword again.
            super("afterSuccessChangePassword", AddToEndSingleStrategy.class);
        }
        
        public void apply(ChangePasswordView mvpView) {
            mvpView.afterSuccessChangePassword();
        }
    }
    
    
    public class ShowErrorMessageCommand extends ViewCommand<ChangePasswordView> {
        
        public final String message;
        public ShowErrorMessageCommand(String message) {
            // A second error call shares this tag and replaces the stored message, so a reattached
            // view sees only the latest one.
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }
        
        public void apply(ChangePasswordView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }
}
