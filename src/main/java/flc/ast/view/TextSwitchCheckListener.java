/*
 * Reacts when one TextSwitch button becomes checked: it records that button's index as the group's
 * selPos. When the group has a listener, it casts it to PhotoBeautyActivity.PhotoBeautyListener to
 * drive that activity's special effect. Index 0 turns the effect off. Another index with no effect
 * bitmap reverts to item 0 and starts a pay or free-use event. Otherwise it runs the activity's
 * click handler for tsModify.
 */
package flc.ast.view;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import flc.ast.activity.PayCallback;
import flc.ast.activity.PhotoBeautyActivity;

import java.util.List;

import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * Check listener of one TextSwitch item.
 */
public final class TextSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TextSwitch textSwitch;
    /**
     * Position of the watched button in textSwitch.buttons and textArray.
     */
    public final int index;

    public TextSwitchCheckListener(TextSwitch textSwitch, int index) {
        this.textSwitch = textSwitch;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only checks matter; the uncheck that RadioGroup makes on the old button is ignored.
        if (isChecked) {
            textSwitch.selPos = index;
            TextSwitch.SwitchListener listener = textSwitch.listener;
            if (listener != null) {
                List<RadioButton> buttons = textSwitch.buttons;
                // Any listener other than a PhotoBeautyListener makes this cast throw
                // ClassCastException.
                PhotoBeautyActivity.PhotoBeautyListener beautyListener = (PhotoBeautyActivity.PhotoBeautyListener) listener;
                if (index == 0) {
                    beautyListener.activity.closeSpecialEffect();
                } else if (beautyListener.activity.mSpecialEffectBmp == null) {
                    // Posted: the group checks item 1 after this callback and would undo
                    // a revert made here.
                    compoundButton.post(() -> {
                        buttons.get(1).setChecked(false);
                        buttons.get(0).setChecked(true);
                        // The event is keyed "beautiful" with a count of 1; PayCallback gets both
                        // the listener and the buttons so it can act on the activity and the
                        // switch.
                        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(beautyListener.activity, "beautiful", 1, new PayCallback(beautyListener, buttons));
                    });
                } else {
                    // Reuses the activity's own click handling by passing it the tsModify view.
                    beautyListener.activity.onClick(beautyListener.activity.mDataBinding.tsModify);
                }
            }
        }
    }
}
