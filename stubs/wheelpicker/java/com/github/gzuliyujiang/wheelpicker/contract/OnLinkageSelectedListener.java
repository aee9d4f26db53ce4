// Stand-in (stubs/wheelpicker, see README) for com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener, from a library that no registry serves.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener of the
 * AndroidPicker library (not served by any registry): told the items under the linked wheels
 * whenever one of them moves.
 */
public interface OnLinkageSelectedListener {

    void onLinkageSelected(Object first, Object second, Object third);
}
