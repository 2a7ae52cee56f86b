/*
 * A single click handler class serves several buttons of the Subscription fragment, and the mode
 * field chooses the action. Mode 1 builds a bottom sheet from the premium preferences and wires
 * its three links to new instances in modes 2, 3 and 4. Mode 2 opens the store's subscription
 * page, and mode 3 and the default start a purchase of the second or first subscription id. Mode 0
 * creates a billing client, stores it on the fragment and connects it with a
 * PurchaseHistorySetupListener, which leads to the restore path. No state is kept between clicks;
 * everything shared lives on the fragment and its preferences.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.fragment.Subscription;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscriptionClickListener implements View.OnClickListener {
    // 0 connects billing and restores, 1 shows the subscription sheet, 2 opens the store's
    // subscription page, 3 launches the second product, any other value the first product
    public final int mode;
    public final Subscription subscription;

    public SubscriptionClickListener(Subscription subscription, int i) {
        this.mode = i;
        this.subscription = subscription;
    }

    @Override
    public final void onClick(View view) {
        Subscription subscription = this.subscription;
        switch (mode) {
            case 1:
                int i = Subscription.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(subscription, "this$0");
                BottomSheetDialog dialog = new BottomSheetDialog(subscription.requireContext());
                dialog.setContentView(R.layout.bottom_sheet);
                // A dialog's findViewById returns null when the layout lacks the id, so each view
                // is null-checked before use.
                TextView currentSubText = (TextView) dialog.findViewById(R.id.current_sub_text);
                View manageSubText = dialog.findViewById(R.id.manage_sub_text);
                View upgradeSubText = dialog.findViewById(R.id.upgrade_sub_text);
                View downgradeSubText = dialog.findViewById(R.id.downgrade_sub_text);
                // 1 is the value the restore path writes when it finds a purchase not in state 4;
                // any other value takes the no-subscription branch.
                int premiumState = subscription.getPremiumPrefs().getPremium();
                // The default is "" when no purchase was ever stored or restore cleared it, and ""
                // matches neither id.
                String purchasedProductId = subscription.getPremiumPrefs().getString("purchasedProductId", "");
                if (premiumState == 1) {
                    if (currentSubText != null) {
                        // A saved subType is shown here; without one, the fallback text "Checking
                        // Subscription" appears.
                        currentSubText.setText(subscription.getPremiumPrefs().getString("subType", "Checking Subscription"));
                    }
                    List<String> list = subscription.subscriptionIds;
                    // Holding the first id shows only upgrade, and holding the second shows only
                    // downgrade. Any other stored id leaves both links at their layout visibility.
                    if (Intrinsics.areEqual(purchasedProductId, list.get(0))) {
                        if (upgradeSubText != null) {
                            upgradeSubText.setVisibility(View.VISIBLE);
                        }
                        if (downgradeSubText != null) {
                            downgradeSubText.setVisibility(View.INVISIBLE);
                        }
                    } else if (Intrinsics.areEqual(purchasedProductId, list.get(1))) {
                        if (upgradeSubText != null) {
                            upgradeSubText.setVisibility(View.INVISIBLE);
                        }
                        if (downgradeSubText != null) {
                            downgradeSubText.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Without premium, both change links are hidden, leaving only the manage link
                    // usable.
                    if (upgradeSubText != null) {
                        upgradeSubText.setVisibility(View.INVISIBLE);
                    }
                    if (downgradeSubText != null) {
                        downgradeSubText.setVisibility(View.INVISIBLE);
                    }
                    if (currentSubText != null) {
                        currentSubText.setText(subscription.getString(R.string.no_subscription_text));
                    }
                }
                if (manageSubText != null) {
                    // The manage link opens the store page through mode 2.
                    manageSubText.setOnClickListener(new SubscriptionClickListener(subscription, 2));
                }
                if (upgradeSubText != null) {
                    // The upgrade link uses mode 3, which buys the second id.
                    upgradeSubText.setOnClickListener(new SubscriptionClickListener(subscription, 3));
                }
                if (downgradeSubText != null) {
                    // Mode 4 has no case of its own, so the downgrade link falls to default and
                    // buys the first id.
                    downgradeSubText.setOnClickListener(new SubscriptionClickListener(subscription, 4));
                }
                dialog.show();
                return;
            case 2:
                int i2 = Subscription.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(subscription, "this$0");
                // ACTION_VIEW with this https URI is handled by whatever app claims the link.
                // startActivity throws ActivityNotFoundException if nothing does.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                subscription.startActivity(intent);
                return;
            case 3:
                int i3 = Subscription.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(subscription, "this$0");
                subscription.launchBillingFlow((String) subscription.subscriptionIds.get(1));
                return;
            default:
                int i4 = Subscription.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(subscription, "this$0");
                subscription.launchBillingFlow((String) subscription.subscriptionIds.get(0));
                return;
            // The order of case labels does not matter in a Java switch; default only catches
            // values without a case, so 0 still lands here.
            case 0:
                int i10 = Subscription.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(subscription, "this$0");
                Context context = subscription.requireContext();
                l2.b_2 params = new l2.b_2(13);
                j2.b_2 billingClient = new j2.b_2(context, params);
                // Each click replaces any client stored before. ProductDetailsSetupListener and
                // later billing calls read this field.
                subscription.billingClient = billingClient;
                // Connection results go to PurchaseHistorySetupListener, which on success requests
                // the "subs" purchases for restore.
                billingClient.Z(new PurchaseHistorySetupListener(billingClient, subscription));
                return;
        }
    }
}
