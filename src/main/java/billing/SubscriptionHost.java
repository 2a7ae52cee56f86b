package billing;

/**
 * The screen that hosts the subscription cards: a tapped card asks it to start buying its product.
 */
public interface SubscriptionHost {
    /**
     * productId names the product whose purchase flow the host starts.
     */
    void launchBillingFlow(String productId);
}
