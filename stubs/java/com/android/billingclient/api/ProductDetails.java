// Stand-in for Play Billing's ProductDetails: a subscription with one offer of one pricing phase,
// made from a line of the billing catalogue (see BillingClient).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {

    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String productType, long priceAmountMicros, String priceCurrencyCode) {
        this.productId = productId;
        this.productType = productType;
        PricingPhase phase = new PricingPhase(priceAmountMicros, priceCurrencyCode);
        // Every product, whatever its type, gets exactly one offer with one pricing phase; Play
        // Billing gives null offer details for one-time products and may list several offers and
        // phases.
        this.subscriptionOfferDetails = Collections.singletonList(new SubscriptionOfferDetails(
                productId + ":base", new PricingPhases(Collections.singletonList(phase))));
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Package-private in this stub, while Play Billing's getProductType is public.
     */
    String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        PricingPhase phase = subscriptionOfferDetails.get(0).getPricingPhases().getPricingPhaseList().get(0);
        return "ProductDetails(" + productId + ", " + phase.getPriceAmountMicros() + " "
                + phase.getPriceCurrencyCode() + ")";
    }

    public static final class SubscriptionOfferDetails {

        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {

        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = Collections.unmodifiableList(pricingPhaseList);
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {

        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        PricingPhase(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
