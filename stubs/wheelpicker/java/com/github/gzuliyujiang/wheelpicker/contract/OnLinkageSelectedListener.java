// Stand-in (stubs/wheelpicker, see README) for com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener, from a library that no registry serves.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Told the items under the linked wheels whenever one of them moves.
 */
public interface OnLinkageSelectedListener {

    void onLinkageSelected(Object first, Object second, Object third);
}
