/*
 * Queues and forwards SplashView calls: the two navigation callbacks plus the inherited progress
 * and error calls. Each method records its command first and then delivers it to every attached
 * view. The navigation and progress commands use AddToEndSingleStrategy and stay queued, keeping
 * the newest call per tag for replay on attach. The error command uses OneExecutionStateStrategy,
 * so it leaves the queue once delivered.
 */
package com.elrabex.wallet.v2.ui.splash;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SplashView$$State
        extends MvpViewState<SplashView>
        implements SplashView {
    
    @Override
    public void onNotLoggedIn(boolean logout) {
        OnNotLoggedInCommand command = new OnNotLoggedInCommand(logout);
        // Queued before the view check, so a navigation decision made while no view is attached is
        // applied when one attaches.
        viewCommands.beforeApply(command);
        
        if (hasNotView()) {
            return;
        }
        for (SplashView view : views) {
            view.onNotLoggedIn(logout);
        }
        viewCommands.afterApply(command);
    }
    
    
    @Override
    public void onStartMainActivity(String passcode, boolean logout){
        OnStartMainActivityCommand command = new OnStartMainActivityCommand(passcode, logout);
        // passcode is held inside the queued command and stays referenced by this view state for
        // as long as the command remains queued.
        viewCommands.beforeApply(command
        );
        if (hasNotView()) {
            return;
        }
        for (SplashView view : views) {
            view.onStartMainActivity(passcode, logout);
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
        for (SplashView view : views) {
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
        for (SplashView view : views) {
            view.showErrorMessage(msg);
        }
        // For the error command afterApply removes it from the queue, so a delivered error is not
        // repeated on reattach; with no view attached it waits and runs once on attach.
        viewCommands.afterApply(command);
    }


    public class OnNotLoggedInCommand extends ViewCommand<SplashView> {
        
        public final boolean logout;
        public OnNotLoggedInCommand(boolean logout) {
            // Kept by tag: a second onNotLoggedIn replaces the first, while it and
            // onStartMainActivity have different tags and can both stay queued.
            super("onNotLoggedIn", AddToEndSingleStrategy.class);
            this.logout = logout;
        }
        
        public void apply(SplashView mvpView) {
            mvpView.onNotLoggedIn(logout);
        }
    }
    
    
    public class OnStartMainActivityCommand extends ViewCommand<SplashView> {
        
        public final String passcode;
        public final boolean logout;
        public OnStartMainActivityCommand(String passcode, boolean logout) {
            // Only the newest passcode and logout pair is replayed, since a repeat call with this
            // tag replaces the stored command.
            super("onStartMainActivity", AddToEndSingleStrategy.class);
            this.passcode = passcode;
            this.logout = logout;
        }
        
        public void apply(SplashView mvpView) {
            mvpView.onStartMainActivity(passcode, logout);
        }
    }


    public class ShowProgressBarCommand extends ViewCommand<SplashView> {
        public final boolean isShow;

        public ShowProgressBarCommand(boolean isShow) {
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        public void apply(SplashView mvpView) {
            mvpView.showProgressBar(isShow);
        }
    }


    public class ShowErrorMessageCommand extends ViewCommand<SplashView> {
        public final String msg;

        public ShowErrorMessageCommand(String msg) {
            // Unlike the other commands here, this strategy removes the command after one
            // delivery, so a recreated view does not show the same message twice.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.msg = msg;
        }

        public void apply(SplashView mvpView) {
            mvpView.showErrorMessage(msg);
        }
    }
}
