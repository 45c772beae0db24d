/*
 * Moxy view state for CreatePasscodeView that records presenter-to-view calls so that views
 * attaching later receive the latest outcome. Each of the five methods builds a command and hands
 * it to the queue via beforeApply. It returns early if no view is attached; otherwise it forwards
 * the call to all attached views and then calls afterApply. All commands use
 * AddToEndSingleStrategy, so the queue holds at most one command per kind, ordered by when each
 * kind was last issued.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.create;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class CreatePasscodeView$$State extends MvpViewState<CreatePasscodeView> implements CreatePasscodeView {

    @Override
    public void onFailCreatePassCode() {
        CreatePasscodeView$$State.OnFailCreatePassCodeCommand command = new CreatePasscodeView$$State.OnFailCreatePassCodeCommand();
        // Example: fail, success, fail leaves the queue as success then fail, and a newly attached
        // view replays both in that order.
        viewCommands.beforeApply(command);

        // Without a view the call ends here, and the queued command is delivered when a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        for (CreatePasscodeView view : views) view.onFailCreatePassCode();
        viewCommands.afterApply(command);
    }

    @Override
    public void onSuccessCreatePassCode(String password, String accountName) {
        CreatePasscodeView$$State.OnSuccessCreatePassCodeCommand command = new CreatePasscodeView$$State.OnSuccessCreatePassCodeCommand(password, accountName);
        // Both strings are kept inside the queued command and passed again to every view that
        // attaches, until a newer success call replaces that command.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (CreatePasscodeView view : views) view.onSuccessCreatePassCode(password, accountName);
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgressBar(boolean visible) {
        CreatePasscodeView$$State.ShowProgressBarCommand command = new CreatePasscodeView$$State.ShowProgressBarCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (CreatePasscodeView view : views) view.showProgressBar(visible);
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String msg) {
        CreatePasscodeView$$State.ShowErrorMessageCommand command = new CreatePasscodeView$$State.ShowErrorMessageCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (CreatePasscodeView view : views) view.showErrorMessage(msg);
        viewCommands.afterApply(command);
    }

    @Override
    public void trackLoginEvent(int actionType) {
        CreatePasscodeView$$State.TrackLoginEventCommand command = new CreatePasscodeView$$State.TrackLoginEventCommand(actionType);
        // Tracking calls are queued too, so a view attaching later has trackLoginEvent replayed
        // with the most recent actionType only.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (CreatePasscodeView view : views) view.trackLoginEvent(actionType);
        viewCommands.afterApply(command);
    }

    public class ShowProgressBarCommand extends ViewCommand<CreatePasscodeView> {
        public final boolean visible;

        public ShowProgressBarCommand(boolean visible) {
            // The string is the command's tag; AddToEndSingleStrategy matches earlier commands by
            // their class, not by this tag.
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CreatePasscodeView view) {
            view.showProgressBar(visible);
        }
    }

    /**
     * Holds the message as given; a null msg is stored and forwarded unchanged.
     */
    public class ShowErrorMessageCommand extends ViewCommand<CreatePasscodeView> {
        public final String msg;

        public ShowErrorMessageCommand(String msg) {
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(CreatePasscodeView view) {
            view.showErrorMessage(msg);
        }
    }

    public class TrackLoginEventCommand extends ViewCommand<CreatePasscodeView> {
        public final int actionType;

        public TrackLoginEventCommand(int actionType) {
            super("trackLoginEvent", AddToEndSingleStrategy.class);
            this.actionType = actionType;
        }

        @Override
        public void apply(CreatePasscodeView view) {
            view.trackLoginEvent(actionType);
        }
    }

    /**
     * Carries no data, so replaying it only repeats the failure callback.
     */
    public class OnFailCreatePassCodeCommand extends ViewCommand<CreatePasscodeView> {
        public OnFailCreatePassCodeCommand() {
            super("onFailCreatePassCode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CreatePasscodeView view) {
            view.onFailCreatePassCode();
        }
    }

    public class OnSuccessCreatePassCodeCommand extends ViewCommand<CreatePasscodeView> {
        public final String password;
        public final String accountName;

        public OnSuccessCreatePassCodeCommand(String password, String accountName) {
            super("onSuccessCreatePassCode", AddToEndSingleStrategy.class);
            this.password = password;
            this.accountName = accountName;
        }

        @Override
        public void apply(CreatePasscodeView view) {
            view.onSuccessCreatePassCode(password, accountName);
        }
    }
}
