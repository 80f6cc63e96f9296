/*
 * Builds ecommerce-style analytics bundles for license products and premium promotions, and logs
 * them through the injected Notifier. Several events also go to AdTrace.
 * createItemBundleWithCategory is the shared builder: the promotion and purchase bundles start
 * from it and add or overwrite keys, and list-valued events nest further item bundles under
 * "items". The mutable premiumMessage field is read each time a bundle is built, so callers set it
 * before tracking; until then those keys hold null. The short public methods near the top only
 * delegate to the tracking methods below them.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcelable;

import app.purchase.model.Approach;
import app.purchase.model.LicenseProduct;
import app.security.model2.Language;
import app.util2.AppUtils;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PremiumLimitationPresenter {
   public final Language catalog;
   public final Notifier tracker;
   /**
    * Set from outside and copied into item_category5, promotion_name and creative_name at the
    * moment each bundle is built.
    */
   public String premiumMessage;

   public PremiumLimitationPresenter(Notifier tracker, Language catalog) {
      this.tracker = tracker;
      this.catalog = catalog;
   }

   /** Same as {@link #trackPromotionDialog(boolean)}: logs the dialog as selected or viewed. */
   public void setTracked(boolean selected) {
      this.trackPromotionDialog(selected);
   }

   /** Same as {@link #trackSelectPromotion(LicenseProduct)}, for a recommended product chosen. */
   public void markRecommended(LicenseProduct product) {
      this.trackSelectPromotion(product);
   }

   /** Same as {@link #createItemBundleWithCategory(LicenseProduct, Approach)}. */
   public final Bundle createLicenseBundle(LicenseProduct product, Approach approach) {
      return this.createItemBundleWithCategory(product, approach);
   }

   /** Same as {@link #trackPurchase(LicenseProduct, Approach, String, String)}. */
   public void trackVerification(LicenseProduct product, Approach approach, String coupon, String transactionId) {
      this.trackPurchase(product, approach, coupon, transactionId);
   }

   /** Same as {@link #trackViewItems(List)}. */
   public void trackLicenseList(List<LicenseProduct> products) {
      this.trackViewItems(products);
   }

   public final Bundle createItemBundle(LicenseProduct product) {
      return this.createItemBundleWithCategory(product, (Approach)null);
   }

   /**
    * Product fields fill item_id and item_name, and the price becomes value. The gateway type
    * fills item_category only when an approach is given; the other categories come from currency,
    * catalog, store and premiumMessage.
    */
   public final Bundle createItemBundleWithCategory(LicenseProduct product, Approach approach) {
      Bundle bundle = new Bundle();
      bundle.putString("item_id", product.id);
      bundle.putString("item_name", product.licenseInfo.title);
      if (approach != null) {
         bundle.putString("item_category", approach.paymentGateway.type.name());
      }

      // The currency slug is upper-cased here and again for "currency", so a slug such as usd is
      // logged as USD under both keys.
      bundle.putString("item_category2", product.licensePrice.currency.getSlug().toUpperCase());
      bundle.putString("item_category3", this.catalog.getSlug());
      bundle.putString("item_category4", AppUtils.findCurrentStore().getSlug());
      bundle.putString("item_category5", this.premiumMessage);
      bundle.putString("currency", product.licensePrice.currency.getSlug().toUpperCase());
      bundle.putDouble("value", product.licensePrice.effectivePrice);
      bundle.putString("promotion_name", this.premiumMessage);
      return bundle;
   }

   /**
    * Starts from an item bundle without a payment category, then adds fixed promotion keys tied to
    * the license store page, using the product id as promotion_id and creative_slot.
    */
   public final Bundle createPromotionBundle(LicenseProduct product) {
      Bundle bundle = this.createItemBundleWithCategory(product, (Approach)null);
      bundle.putString("promotion_id", product.id);
      // Overrides the promotion_name copied from premiumMessage by the item bundle.
      bundle.putString("promotion_name", product.licenseInfo.recommendation);
      bundle.putString("location_id", "LICENSE_STORE_PAGE");
      bundle.putString("creative_name", this.premiumMessage);
      bundle.putString("creative_slot", product.id);
      return bundle;
   }

   /**
    * Dereferences approach for both item_category and affiliation, so it needs a non-null
    * approach. The top-level bundle carries the gateway category, while the nested item does not.
    */
   public void trackPurchase(LicenseProduct product, Approach approach, String coupon, String transactionId) {
      Bundle bundle = this.createItemBundleWithCategory(product, approach);
      Bundle[] items = new Bundle[]{this.createItemBundleWithCategory(product, (Approach)null)};
      bundle.putParcelableArray("items", items);
      bundle.putString("affiliation", approach.paymentGateway.type.name());
      bundle.putString("coupon", coupon);
      // Rewrites the promotion_name the builder already set from premiumMessage, so the key keeps
      // the same value.
      bundle.putString("promotion_name", this.premiumMessage);
      bundle.putString("transaction_id", transactionId);
      this.tracker.logEventWithBundle("purchase", bundle);
      // The order id links this AdTrace event to the same transaction id that was sent to the
      // Notifier.
      AdTraceEvent event = new AdTraceEvent("m1200u");
      event.setOrderId(transactionId);

      // If setting the revenue throws, the exception is printed and the event is still tracked,
      // only without revenue.
      try {
         event.setRevenue(product.licensePrice.effectivePrice, product.licensePrice.currency.getSlug());
      } catch (Exception e) {
         e.printStackTrace();
      }

      AdTrace.trackEvent(event);
   }

   /**
    * Logs the premium-limitation dialog under one fixed promotion id, as select_promotion when
    * selected is true and as view_promotion otherwise.
    */
   public void trackPromotionDialog(boolean selected) {
      Bundle bundle = new Bundle();
      bundle.putString("promotion_id", "premiumLimitationDialog");
      bundle.putString("promotion_name", this.premiumMessage);
      bundle.putString("location_id", "PREMIUM_LIMITATION_DIALOG");
      bundle.putString("creative_name", this.premiumMessage);
      Notifier logger = this.tracker;
      String eventName;
      if (selected) {
         eventName = "select_promotion";
      } else {
         eventName = "view_promotion";
      }

      logger.logEventWithBundle(eventName, bundle);
   }

   /**
    * The promotion bundle gets a one-element items array holding the same product without a
    * payment category.
    */
   public void trackSelectPromotion(LicenseProduct product) {
      Bundle bundle = this.createPromotionBundle(product);
      Bundle[] items = new Bundle[]{this.createItemBundleWithCategory(product, (Approach)null)};
      bundle.putParcelableArray("items", items);
      this.tracker.logEventWithBundle("select_promotion", bundle);
   }

   /**
    * Builds one item bundle per product for a single view_item event, then sends an AdTrace event.
    * An empty list still logs view_item with an empty items array.
    */
   public void trackViewItems(List<LicenseProduct> products) {
      ArrayList itemBundles = new ArrayList();
      Iterator iterator = products.iterator();

      while(iterator.hasNext()) {
         LicenseProduct product = (LicenseProduct)iterator.next();
         itemBundles.add(this.createItemBundle(product));
         // Each recommended product is logged as its own view_promotion event during the loop, so
         // those events reach the tracker before the view_item event.
         if (product.flag == LicenseProduct.RecommendationFlag.RECOMMENDED) {
            Bundle promotion = this.createPromotionBundle(product);
            Bundle[] items = new Bundle[]{this.createItemBundleWithCategory(product, (Approach)null)};
            promotion.putParcelableArray("items", items);
            this.tracker.logEventWithBundle("view_promotion", promotion);
         }
      }

      Bundle bundle = new Bundle();
      Bundle[] template = new Bundle[0];
      // Passing a zero-length Bundle[] makes toArray return a Bundle array sized to the list, as
      // putParcelableArray requires.
      bundle.putParcelableArray("items", (Parcelable[])itemBundles.toArray(template));
      this.tracker.logEventWithBundle("view_item", bundle);
      AdTrace.trackEvent(new AdTraceEvent("e3qhkt"));
   }
}
