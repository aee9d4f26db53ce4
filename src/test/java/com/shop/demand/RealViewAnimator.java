package com.shop.demand;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own ShadowViewAnimator keeps the displayed child apart from ViewAnimator's field, so
 * TextSwitcher.setText always writes the same child and shows the other (the home ticker goes blank
 * every second turn). This shadow lets ViewAnimator's real code run, as on a device.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
