package flc.ast.activity;

import android.widget.RadioButton;

import flc.ast.view.TextSwitch;

import java.util.List;

import stark.common.basic.event.usersys.IPayEventCallback;

/**
 * Answer of the beauty payment check: once paid, checks the beautify item and starts the effect.
 */
public class PayCallback implements IPayEventCallback {
    private final PhotoBeautyActivity.PhotoBeautyListener listener;
    private final List<RadioButton> buttons;

    public PayCallback(PhotoBeautyActivity.PhotoBeautyListener listener, List<RadioButton> buttons) {
        this.listener = listener;
        this.buttons = buttons;
    }

    @Override
    public void onPayResult(boolean paid) {
        // An unpaid result changes nothing.
        if (!paid) return;
        TextSwitch textSwitch = listener.activity.mDataBinding.tsModify;
        // Without a listener while checking: with no effect image yet it would ask to pay again.
        textSwitch.setListener(null);
        // The list needs at least two buttons; index 1 is the beautify item.
        buttons.get(1).setChecked(true);
        textSwitch.setListener(listener);
        // Starts only after the listener is back, so later switches reach it again.
        listener.activity.openSpecialEffect();
    }
}
