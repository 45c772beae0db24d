/*
 * Each command method builds a command object and records it in viewCommands through beforeApply.
 * If no view is attached it stops there, and the queued command is applied when a view attaches.
 * Otherwise it calls every attached view directly, then afterApply lets the command's strategy
 * decide whether to keep it. News uses a one-execution strategy, while progress and error use
 * add-to-end-single. That choice sets what a view sees when it attaches again.
 */
package com.elrabex.wallet.v2.ui.home;

import com.elrabex.wallet.domain.entity.News;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Holds commands for MainView. Each method records its command first and then delivers it to the
 * views attached at that moment.
 */
public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void showNews(News news) {
        ShowNewsCommand command = new ShowNewsCommand(news);
        viewCommands.beforeApply(command);

        // With no view the command stays queued only, for Moxy to apply when a view attaches, and
        // afterApply is not reached here.
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) view.showNews(news);
        // afterApply runs only after delivery; for the one-execution news command it removes the
        // command, so a view attaching later does not get the same news again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgressBar(boolean isShow) {
        ShowProgressBarCommand command = new ShowProgressBarCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (MainView view : views) view.showProgressBar(isShow);
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String msg) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (MainView view : views) view.showErrorMessage(msg);
        viewCommands.afterApply(command);
    }

    public class ShowNewsCommand extends ViewCommand<MainView> {
        public final News news;

        ShowNewsCommand(News news) {
            // One-execution: kept only until a view has run it once, so re-attaching after a
            // rotation does not show these news again.
            super("showNews", OneExecutionStateStrategy.class);
            this.news = news;
        }

        @Override
        public void apply(MainView view) {
            view.showNews(news);
        }
    }

    public class ShowProgressBarCommand extends ViewCommand<MainView> {
        public final boolean isShow;

        ShowProgressBarCommand(boolean isShow) {
            // Add-to-end-single drops the earlier progress command, so a re-attaching view gets
            // only the latest visibility, for example false after a true then false.
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(MainView view) {
            view.showProgressBar(isShow);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<MainView> {
        public final String msg;

        ShowErrorMessageCommand(String msg) {
            // Only the newest error is kept, and it stays queued, so it is shown again on each
            // re-attach until another error replaces it.
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MainView view) {
            view.showErrorMessage(msg);
        }
    }
}
