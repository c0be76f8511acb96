// Stand-in for Play Billing's Purchase: the products bought and the purchase state.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Holds only products and state; Play Billing's Purchase also carries a purchase token.
 */
public final class Purchase {

    private final List<String> products;
    private final int purchaseState;

    Purchase(List<String> products, int purchaseState) {
        this.products = Collections.unmodifiableList(products);
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    /** One of {@link PurchaseState}. */
    public int getPurchaseState() {
        return purchaseState;
    }

    @Override
    public String toString() {
        return "Purchase(" + products + ", state " + purchaseState + ")";
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
