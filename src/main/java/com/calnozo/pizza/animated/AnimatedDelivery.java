/*
 * Draws a delivery sprite and, under it, one or two slot images that show whether this element's
 * delivery items are still pending. The slot count and item states are read from the activity on
 * every draw, so the picture follows game state without keeping a copy. The base class handles
 * position and animation, and this subclass adds its slots after the base image is drawn.
 */
package com.calnozo.pizza.animated;

import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.GraphicsContainer;

import javax.microedition.lcdui.Image;

public class AnimatedDelivery extends AnimatedElement {
    private MainActivity activity;
    private Image fullslot;
    private Image emptyslot;
    /**
     * Which delivery entry of the activity this element shows; it is the first argument of every
     * getDeliveryItem call.
     */
    private int index;
    public AnimatedDelivery(MainActivity activity, String res, Image emptyslot, Image fullslot, float x, float y, float parent_width, float parent_height, int animation, long animate_time, int index) {
        super(activity, res, x, y, parent_width, parent_height, animation, animate_time);
        this.activity = activity;
        this.fullslot = fullslot;
        this.emptyslot = emptyslot;
        this.index = index;
    }
    protected void draw(GraphicsContainer container) {
        super.draw(container);
        // With one slot, a single image is centred horizontally, its top at 2/9 of the base image
        // height below the centre. It is full only when item 0 exists and is neither delivered nor
        // failed.
        if (activity.getDeliverySlots() == 1) {
            Image slot = emptyslot;
            if (activity.getDeliveryItem(index, 0) != null && !activity.getDeliveryItem(index, 0).isDelivered() && !activity.getDeliveryItem(index, 0).isFailed()) {
                slot = fullslot;
            }
            if (filter == null) {
                container.drawImage(slot, -slot.getWidth() / 2, bmp.getHeight() * 2 / 9, 0);
            } else {
                container.drawImage(filter.applyTo(slot), -slot.getWidth() / 2, bmp.getHeight() * 2 / 9, 0);
            }
        } else {
            Image slot0 = emptyslot;
            Image slot1 = emptyslot;
            if (activity.getDeliveryItem(index, 0) != null) {
                if (!activity.getDeliveryItem(index, 0).isDelivered() && !activity.getDeliveryItem(index, 0).isFailed()) {
                    slot0 = fullslot;
                }
                // Slot 1 is full only when it holds a different object from slot 0, so one item
                // stored in both positions fills just the first slot; item 1 is checked only when
                // item 0 is non-null.
                if (activity.getDeliveryItem(index, 1) != activity.getDeliveryItem(index, 0) && !activity.getDeliveryItem(index, 1).isDelivered() && !activity.getDeliveryItem(index, 1).isFailed()) {
                    slot1 = fullslot;
                }
            }
            if (filter == null) {
                // These offsets set the slots side by side with a gap at the centre: for a
                // 22-pixel slot, slot 0 spans -24 to -2 and slot 1 spans 2 to 24.
                container.drawImage(slot0, -slot0.getWidth() * 12 / 11, bmp.getHeight() * 2 / 9, 0);
                container.drawImage(slot1, slot1.getWidth() * 1 / 11, bmp.getHeight() * 2 / 9, 0);
            } else {
                container.drawImage(filter.applyTo(slot0), -slot0.getWidth() * 12 / 11, bmp.getHeight() * 2 / 9, 0);
                container.drawImage(filter.applyTo(slot1), slot1.getWidth() * 1 / 11, bmp.getHeight() * 2 / 9, 0);
            }
        }
    }
}
