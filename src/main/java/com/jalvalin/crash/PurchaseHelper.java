/*
 * Connects in-app billing through IabHelper to the Unity side of the game. createBilling() must
 * run first: it builds the helper from the configured public key, starts setup, and assigns the
 * listeners. Once setup succeeds, the helper queries inventory. Any coin SKU still owned is
 * consumed. A purchase started by callBilling() returns through handleActivityResult() into the
 * purchase listener, which consumes it. The consume listener shows a toast and, on success, sends
 * the SKU to Unity. onDestroy() disposes the helper and drops the listeners.
 */
package com.jalvalin.crash;

import android.content.Intent;
import android.widget.Toast;

import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.IabResult;
import com.doodlemobile.gamecenter.billing.util.Inventory;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.unity3d.player.UnityPlayer;

import java.util.UUID;

public class PurchaseHelper{
	private MainActivity activity;
    private IabHelper mIabHelper;
    private IabHelper.QueryInventoryFinishedListener mGotInventoryListener;
    private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
    private IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;

    /**
     * Set by the caller; only these SKUs are checked on the inventory query, and while it is null
     * nothing is consumed there.
     */
    public String coinSkus[];

    /**
     * Passed to launchPurchaseFlow so IabHelper can recognise its own result in
     * handleActivityResult().
     */
    private static final int REQUESTCODE = 10000001;

	public PurchaseHelper(MainActivity activity){
		this.activity = activity;
	}

    /**
     * After this the helper is null, so callBilling() and handleActivityResult() do nothing until
     * createBilling() runs again.
     */
    public void onDestroy() {
    	try {
	        if (mIabHelper != null) mIabHelper.dispose();
	        mIabHelper = null;
	        mGotInventoryListener = null;
	        mPurchaseFinishedListener = null;
	        mConsumeFinishedListener = null;
		} catch (Exception e) { e.printStackTrace();}
    }

    public boolean handleActivityResult (int requestCode, int resultCode, Intent data) {
		LogUtils.purchase(" purchase handle activity result: " + resultCode + " " + data);
		// Returns false when there is no helper, leaving the caller to handle the result itself.
		return mIabHelper != null && mIabHelper.handleActivityResult(requestCode, resultCode, data);
    }
    
    public void callBilling(String sku_id) {
    	try {
            if(mIabHelper==null){
                LogUtils.purchase("PurchaseHelper callBilling error: mIabHelper=null!!!!");
                return;
            }
            LogUtils.purchase("=== call billing!" + sku_id);
    		// Each purchase carries a fresh random payload string.
    		mIabHelper.launchPurchaseFlow(activity, sku_id, REQUESTCODE, mPurchaseFinishedListener, "geniusking"+ UUID.randomUUID().toString());
    	} catch (Exception e) { e.printStackTrace();}
    }

    public void createBilling() {
        // Without a valid key no helper is built, and every later billing call does nothing.
        if(!Var.IsValid(Var.base64EncodedPublicKey)){
            LogUtils.out("PurchaseHelper createBilling error: not a valid base64EncodePublicKey");
            return;
        }

      	// init iap
      	try {
    		mIabHelper = new IabHelper(activity, Var.base64EncodedPublicKey);
      	} catch (Exception e) {}
        if (mIabHelper != null) {
          mIabHelper.enableDebugLogging(false);
          mIabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
              public void onIabSetupFinished(IabResult result) {
                  LogUtils.purchase("on iabsetup finished!");
                  // A null result counts as success. The listener field is read when this callback
                  // runs, not when startSetup is called.
                  if (result == null || result.isSuccess())
                    mIabHelper.queryInventoryAsync(mGotInventoryListener);
              }
          });
        }
        
        mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
            public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                LogUtils.purchase("on purchase finished! try to consume it, result:" + result);
                // Only an explicit failure stops here; a null result still goes on to consume.
                if (result != null && result.isFailure()) return;
                mIabHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }
        };

        mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
            public void onConsumeFinished(Purchase purchase, IabResult result) {
                LogUtils.purchase("consume finished! result:" + result + "  purchase: "+ purchase);
                // A null or unsuccessful result shows the error toast, and nothing is sent to
                // Unity.
                if (result == null || !result.isSuccess()) {
					Toast.makeText(activity, "Error Purchasing. If money charged, reopen the game.", Toast.LENGTH_LONG).show();
                } else {
					Toast.makeText(activity, "Purchase successful. Good Luck!", Toast.LENGTH_LONG).show();
					try {
						String sku = purchase.getSku();
						if (sku != null) {
							UnityPlayer.UnitySendMessage(MainActivity.UnityPlatformObjName, "OnPurchaseSuccess", sku);
						}
					} catch (Exception e) {e.printStackTrace();}
                } 
            }
        };

        mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener () {
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                LogUtils.purchase("on query inventory finished! result: " + result);
                if (result == null || result.isFailure() || coinSkus == null) return;

                // Consumes only the first owned SKU found; any others stay owned until a later
                // query. The consume listener then reports that SKU to Unity like a new purchase.
                for (int i=0; i<coinSkus.length; i++) {
                    if (inventory.hasPurchase(coinSkus[i])) {
                        mIabHelper.consumeAsync(inventory.getPurchase(coinSkus[i]), mConsumeFinishedListener);
                        break;
                    }
                }
            }
        };
	}
}
