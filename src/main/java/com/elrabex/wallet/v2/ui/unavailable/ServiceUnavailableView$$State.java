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
        AfterCheckServiceAvailableCommand command = new AfterCheckServiceAvailableCommand(available);
        // Queued before the view check, so a view that attaches later still gets the latest
        // result.
        viewCommands.beforeApply(command
        );
        if (hasNotView()) {
            return;
        }
        for (ServiceUnavailableView view : views) {
            view.afterCheckServiceAvailable(available);
        }
        viewCommands.afterApply(command
        );
    }
    
    
    public class AfterCheckServiceAvailableCommand extends ViewCommand<ServiceUnavailableView> {
        
        public final boolean available;
        public AfterCheckServiceAvailableCommand(boolean available) {
            // Only the newest availability result stays queued; an older one with this tag is
            // replaced.
            super("afterCheckServiceAvailable", AddToEndSingleStrategy.class);
            this.available = available;
        }
        
        public void apply(ServiceUnavailableView mvpView) {
            mvpView.afterCheckServiceAvailable(available);
        }
    }
}
