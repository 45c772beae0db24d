/*
 * Queues and forwards ServiceUnavailableView calls: the availability result plus the inherited
 * progress and error calls. Each method records its command first and, only when a view is
 * attached, calls every view and then afterApply. All three commands use AddToEndSingleStrategy,
 * so the newest call per tag stays queued and is replayed to a view that attaches later.
 */
package com.elrabex.wallet.v2.ui.unavailable;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ServiceUnavailableView$$State
        extends MvpViewState<ServiceUnavailableView>
        implements ServiceUnavailableView {
    
    @Override
    public void afterCheckServiceAvailable(boolean available){
        // The result sent by ServiceUnavailablePresenter.checkServiceAvailable lands here and
        // stays queued, so a view recreated after the check still receives it without a new check.
        AfterCheckServiceAvailableCommand command = new AfterCheckServiceAvailableCommand(available);
        viewCommands.beforeApply(command
        );
        // The early return skips both the loop and afterApply, leaving the queued command to be
        // applied on attach.
        if (hasNotView()) {
            return;
        }
        for (ServiceUnavailableView view : views) {
            view.afterCheckServiceAvailable(available);
        }
        viewCommands.afterApply(command
        );
    }
    
    
    @Override
    public void showProgressBar(boolean isShow){
        ShowProgressBarCommand command = new ShowProgressBarCommand(isShow);
        viewCommands.beforeApply(command
        );
        if (hasNotView()) {
            return;
        }
        for (ServiceUnavailableView view : views) {
            view.showProgressBar(isShow);
        }
        viewCommands.afterApply(command
        );
    }
    
    
    @Override
    public void showErrorMessage(String msg){
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(msg);
        viewCommands.beforeApply(command
        );
        if (hasNotView()) {
            return;
        }
        for (ServiceUnavailableView view : views) {
            view.showErrorMessage(msg);
        }
        viewCommands.afterApply(command
        );
    }
    
    
    public class AfterCheckServiceAvailableCommand extends ViewCommand<ServiceUnavailableView> {
        
        public final boolean available;
        public AfterCheckServiceAvailableCommand(boolean available) {
            // Repeated checks share this tag, so results true then false leave only false queued
            // for a reattached view.
            super("afterCheckServiceAvailable", AddToEndSingleStrategy.class);
            this.available = available;
        }
        
        public void apply(ServiceUnavailableView mvpView) {
            mvpView.afterCheckServiceAvailable(available);
        }
    }
    
    
    public class ShowProgressBarCommand extends ViewCommand<ServiceUnavailableView> {
        
        public final boolean isShow;
        public ShowProgressBarCommand(boolean isShow) {
            // The newest showProgressBar value replaces the previous one, so a reattached view
            // receives only the latest visibility.
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }
        
        public void apply(ServiceUnavailableView mvpView) {
            mvpView.showProgressBar(isShow);
        }
    }
    
    
    public class ShowErrorMessageCommand extends ViewCommand<ServiceUnavailableView> {
        
        public final String msg;
        public ShowErrorMessageCommand(String msg) {
            // A later error replaces the stored message under this tag, so only the latest error
            // is replayed.
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.msg = msg;
        }
        
        public void apply(ServiceUnavailableView mvpView) {
            mvpView.showErrorMessage(msg);
        }
    }
}
