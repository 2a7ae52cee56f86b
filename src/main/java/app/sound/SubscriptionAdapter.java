/*
 * Shows a list of subscription entries as cards, one per element of the list handed in.
 * onCreateViewHolder inflates item_subscription and checks its three text views. onBindViewHolder
 * fills the third and first views directly from the element's f and g fields. It fills the second
 * view from a value found by walking two nested lists.
 */
package app.sound;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.fragment.Subscription;

import compat.a1_2;

import bindings.CardBinding;

import billing.SubscriptionHost;

import kotlin.collections.CollectionsKt;

import j2.j_2;
import j2.k_2;
import j2.l_2;
import views.ViewLookup;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   public final List subscriptions;
   public final SubscriptionHost owner;

   public SubscriptionAdapter(Context context, ArrayList list, Subscription subscription) {
      super();
      this.context = context;
      this.subscriptions = list;
      this.owner = subscription;
   }

   @Override
   public final int getItemCount() {
      return this.subscriptions.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, int i) {
      SubscriptionViewHolder holder = (SubscriptionViewHolder) holderBase;

      // Each element must be an l_2, or the cast throws ClassCastException.
      l_2 productDetails = (l_2) this.subscriptions.get(i);

      CardBinding cardBinding = holder.binding;
      ((TextView)cardBinding.thirdView).setText(productDetails.f);
      ((TextView)cardBinding.firstView).setText(productDetails.g);

      String planTitle;
      List offerList = productDetails.j;
      // The second view always receives a string. Any null or empty step below leaves planTitle as
      // the empty string, so a view recycled from another row never keeps old text.
      TextView label3 = (TextView)cardBinding.secondView;
      // getLastIndex returns size minus one, so a negative value means an empty list. With zero
      // entries it is -1 and the element is null; with three entries it is 2 and element 0 is
      // taken.
      if (offerList != null) {
         // First offer's first pricing phase, if any
         k_2 productDetailsPOfferDetail = (k_2) (CollectionsKt.getLastIndex(offerList) < 0 ? null : offerList.get(0));
         if (productDetailsPOfferDetail != null) {
            a1_2 pricingPhases = productDetailsPOfferDetail.b;
            if (pricingPhases != null) {
               // The value in field h is cast to List, and the same empty check then picks its
               // first element.
               List phaseList = (List)pricingPhases.h;
               if (phaseList != null) {
                  j_2 productDetailsPPricingPhase = (j_2) (CollectionsKt.getLastIndex(phaseList) < 0 ? null : phaseList.get(0));
                  if (productDetailsPPricingPhase != null) {

                     // A found element whose field a is null still yields the empty string.
                     String phaseTitle = productDetailsPPricingPhase.a;
                     planTitle = phaseTitle;
                     if (phaseTitle == null) {
                        planTitle = "";
                     }
                  } else {
                     planTitle = "";
                  }
               } else {
                  planTitle = "";
               }
            } else {
               planTitle = "";
            }
         } else {
            planTitle = "";
         }
      } else {
         planTitle = "";
      }

      label3.setText((CharSequence)planTitle);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
      LayoutInflater layoutInflater = LayoutInflater.from(this.context);
      View subscriptionLayout = layoutInflater.inflate(R.layout.item_subscription, recyclerView, false);
      // The position parameter i is reused to hold the id being looked up, so the exception below
      // names the first missing view. For instance, if sub_duration and sub_price exist but
      // sub_type does not, it names sub_type.
      i = R.id.sub_duration;
      TextView subDuration = (TextView)ViewLookup.findChildViewById(subscriptionLayout, R.id.sub_duration);
      if (subDuration != null) {
         i = R.id.sub_price;
         TextView subPrice = (TextView)ViewLookup.findChildViewById(subscriptionLayout, R.id.sub_price);
         if (subPrice != null) {
            i = R.id.sub_type;
            TextView subType = (TextView)ViewLookup.findChildViewById(subscriptionLayout, R.id.sub_type);
            if (subType != null) {
               CardBinding cardBinding = new CardBinding((MaterialCardView) subscriptionLayout, subDuration, subPrice, subType, 17);
               return new SubscriptionViewHolder(this, cardBinding);
      }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(subscriptionLayout.getResources().getResourceName(i)));
   }
}
