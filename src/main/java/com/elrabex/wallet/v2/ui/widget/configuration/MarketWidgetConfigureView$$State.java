/*
 * Each command method builds a command object and records it in viewCommands. With no view
 * attached it stops there, so the command is applied when a view attaches. Otherwise it calls
 * every attached view and then runs afterApply. All three commands use add-to-end-single, so the
 * queue keeps only the newest list, progress state and error, and a view that attaches or
 * re-attaches gets exactly those.
 */
package com.elrabex.wallet.v2.ui.widget.configuration;

import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveAsset;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** Commands for MarketWidgetConfigureView: recorded first, then delivered to the attached views. */
public class MarketWidgetConfigureView$$State
        extends MvpViewState<MarketWidgetConfigureView>
        implements MarketWidgetConfigureView {

    @Override
    public void showMarkets(List<MarketWidgetActiveAsset> markets) {
        ShowMarketsCommand command = new ShowMarketsCommand(markets);
        viewCommands.beforeApply(command);
        // With no view the command is only queued, for Moxy to replay when one attaches, and
        // afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        for (MarketWidgetConfigureView view : views) {
            view.showMarkets(markets);
        }
        // afterApply lets the strategy settle the queue after delivery; with add-to-end-single the
        // command stays queued for later views.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgressBar(boolean isShow) {
        ShowProgressBarCommand command = new ShowProgressBarCommand(isShow);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MarketWidgetConfigureView view : views) {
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
        for (MarketWidgetConfigureView view : views) {
            view.showErrorMessage(msg);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMarketsCommand extends ViewCommand<MarketWidgetConfigureView> {
        public final List<MarketWidgetActiveAsset> markets;

        public ShowMarketsCommand(List<MarketWidgetActiveAsset> markets) {
            // Only the newest list is kept for a view that attaches later.
            super("showMarkets", AddToEndSingleStrategy.class);
            this.markets = markets;
        }

        @Override
        public void apply(MarketWidgetConfigureView view) {
            view.showMarkets(markets);
        }
    }

    public class ShowProgressBarCommand extends ViewCommand<MarketWidgetConfigureView> {
        public final boolean isShow;

        public ShowProgressBarCommand(boolean isShow) {
            // Only the latest state is kept; after the presenter sends true and then false, a view
            // attaching later gets only false, not a stale spinner.
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(MarketWidgetConfigureView view) {
            view.showProgressBar(isShow);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<MarketWidgetConfigureView> {
        public final String msg;

        public ShowErrorMessageCommand(String msg) {
            // The newest error stays queued and is replayed on each attach, so it shows again
            // after a rotation until another error replaces it.
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MarketWidgetConfigureView view) {
            view.showErrorMessage(msg);
        }
    }
}
