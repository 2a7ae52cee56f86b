/*
 * Drives a subscription screen backed by the client held in billingClient. onCreateView inflates
 * fragment_subscription and gathers its eight required child views into a SubscriptionBinding.
 * onViewCreated then creates the product list, the PremiumPrefs store, a main-thread Handler and
 * the client, starts the client's setup with a ProductDetailsSetupListener, and wires the restore
 * and manage buttons. Each onResume queries the client again with a "subs" parameter.
 * launchBillingFlow and acknowledgePurchase rely on state set up in onViewCreated, so each throws
 * an uninitialized-property exception if called before it.
 */
package com.evtedor.cartoonfartsounds.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.h_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ProductDetailsSetupListener;
import app.billing.SubscriptionClickListener;
import app.billing.SubscriptionPurchaseListener;

import app.binding.SubscriptionBinding;

import billing.SubscriptionHost;

import prefs.PremiumPrefs;

import app.sound.SubscriptionAdapter;

import com.android.billingclient.api.Purchase;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evtedor.cartoonfartsounds.R;

import compat.f_2;

import kotlin.collections.CollectionsKt;

import g3.a0_2;

import j2.e_2;
import views.ViewLookup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import m3.d_2;

public final class Subscription extends Fragment implements SubscriptionHost {

    /**
     * Set in onCreateView and read back by onViewCreated; holds the views looked up there.
     */
    public SubscriptionBinding binding;
    public j2.b_2 billingClient;
    /**
     * Starts empty in onViewCreated; launchBillingFlow matches product ids against whatever
     * entries it holds when it is called.
     */
    public ArrayList productDetailsList;
    public PremiumPrefs premiumPrefs;
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    public Handler handler;
    public SubscriptionAdapter adapter;
    public final List subscriptionIds = CollectionsKt.listOf(new String[]{
            "sub_monthly", "sub_annual"
    });
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onResume() {
        super.onResume();
        // The client is created in onViewCreated, which the lifecycle runs before onResume;
        // onResume runs again whenever the fragment returns to the foreground, so this query
        // repeats on every return.
        j2.b_2 billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        a0_2 params = new a0_2();
        params.a = "subs";
        billingClient.B(new d_2(params), new SubscriptionPurchaseListener(this, 1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        productDetailsList = new ArrayList();
        premiumPrefs = new PremiumPrefs(requireContext());
        handler = new Handler(Looper.getMainLooper());
        billingClient = new j2.b_2(requireContext(), new SubscriptionPurchaseListener(this, 0));
        // The setup listener receives this fragment only after the list, prefs, handler and client
        // above are assigned, so a callback that reads them finds them set.
        billingClient.Z(new ProductDetailsSetupListener(this));

        SubscriptionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding.restoreSubText).setOnClickListener(new SubscriptionClickListener(this, 0));
        SubscriptionBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding1.manageSubText).setOnClickListener(new SubscriptionClickListener(this, 1));
    }

    /**
     * Throws instead of returning null when called before onViewCreated has created the store.
     */
    public PremiumPrefs getPremiumPrefs() {
        PremiumPrefs premiumPrefs = this.premiumPrefs;
        if (premiumPrefs != null) {
            return premiumPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("premiumPrefs");
        throw null;
    }

    /**
     * Scans productDetailsList for each entry whose c equals productId; if none matches, nothing
     * is launched. For a match, it uses the offer token from the first element of j. j must
     * therefore be non-null, since checkNotNull throws, and non-empty, since get(0) throws on an
     * empty list.
     */
    public void launchBillingFlow(String productId) {
        ArrayList productDetailsList = this.productDetailsList;

        if (productDetailsList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productDetailsList");
            throw null;
        }
        for (j2.l_2 productDetails : 
            (ArrayList<j2.l_2>) productDetailsList) {
            if (Intrinsics.areEqual(productDetails.c, productId)) {
                List offerDetails = productDetails.j;

                Intrinsics.checkNotNull(offerDetails);
                // If j holds two offers, only the first offer's a is used.
                String offerToken = ((j2.k_2) offerDetails.get(0)).a;
                Intrinsics.checkNotNullExpressionValue(offerToken, "productDetails\n         …              .offerToken");

                j2.d_2 paramsBuilder = new j2.d_2(0);

                    f_2 detailsParamsBuilder = new f_2(13, null);
                    detailsParamsBuilder.i = productDetails;
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        // j is set from a() when that is present, but it is overwritten two lines
                        // later, so it always ends as the first offer's token.
                        detailsParamsBuilder.j = productDetails.a().a;
                    }
                    detailsParamsBuilder.j = offerToken;
                    // i was just assigned from a loop element whose field c was already read, so
                    // it is non-null and the else branch runs.
                    if (detailsParamsBuilder.i == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    } else {
                        paramsBuilder.k = new ArrayList<>(CollectionsKt.listOf(new e_2(detailsParamsBuilder)));
                        // Update parameters carry the token of the subscription bought before
                        j2.f_2 extraParamsBuilder = new j2.f_2(0);
                        extraParamsBuilder.d = getPremiumPrefs().getString("purchasedToken", "");
                        extraParamsBuilder.b = 5;
                        h_2 extras = extraParamsBuilder.a();
                        // The built result is copied field by field into a new j2.f_2 (k to d, i
                        // to a, j to b, l to e); this copy, not extraParamsBuilder, becomes
                        // paramsBuilder.m.
                        j2.f_2 extraParams = new j2.f_2(0);
                        extraParams.d = (String) extras.k;
                        extraParams.a = extras.i;
                        extraParams.b = extras.j;
                        extraParams.e = (String) extras.l;
                        paramsBuilder.m = extraParams;

                        // paramsBuilder now carries the single product entry in k and the copied
                        // extras in m; a() turns them into the flow parameters.
                        j2.g_2 flowParams = paramsBuilder.a();

                        j2.b_2 billingClient = this.billingClient;

                        if (billingClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                        // requireActivity throws if the fragment is detached, so this method must
                        // be called while the fragment is attached.
                        billingClient.X(requireActivity(), flowParams);

                    }
                }

        }
    }

    /**
     * The purchase token from b() is required; a null token throws IllegalArgumentException before
     * the client is touched. The purchase itself goes to the AcknowledgeHandler, together with
     * this fragment, for the callback.
     */
    public void acknowledgePurchase(Purchase purchase) {
        String token = purchase.b();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        a0_2 params = new a0_2();
        params.a = token;
        j2.b_2 billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        billingClient.V(params, new androidx.fragment.app.AcknowledgeHandler(this, 5, purchase));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_subscription, container, false);
        // i always holds the id currently being looked up, so when a lookup returns null, the
        // throw at the end names that view. For example, if recyclerview is missing, i is
        // R.id.recyclerview and the message names that resource.
        int i = R.id.imageView;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.loadProducts;
            CircularProgressIndicator loadProducts = (CircularProgressIndicator) ViewLookup.findChildViewById(inflate, i);
            if (loadProducts != null) {
                i = R.id.manageSubText;
                Button manageSubText = (Button) ViewLookup.findChildViewById(inflate, i);
                if (manageSubText != null) {
                    i = R.id.recyclerview;
                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        i = R.id.restoreSubText;
                        Button restoreSubText = (Button) ViewLookup.findChildViewById(inflate, i);
                        if (restoreSubText != null) {
                            i = R.id.termsText;
                            TextView termsText = (TextView) ViewLookup.findChildViewById(inflate, i);
                            if (termsText != null) {
                                i = R.id.textView2;
                                TextView textView2 = (TextView) ViewLookup.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    i = R.id.textView3;
                                    TextView textView3 = (TextView) ViewLookup.findChildViewById(inflate, i);
                                    if (textView3 != null) {
                                        // Reached only when all eight views were found; the
                                        // inflated root is cast to NestedScrollView, so the
                                        // layout's root must be one.
                                        binding = new SubscriptionBinding((NestedScrollView) inflate, imageView, loadProducts, manageSubText, recyclerView, restoreSubText, termsText, textView2, textView3);
                                        NestedScrollView root = (NestedScrollView) binding.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
