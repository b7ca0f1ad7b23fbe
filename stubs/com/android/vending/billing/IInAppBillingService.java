// Stand-in for Google Play's in-app billing service, version 3 (not to be had here): see
// PlayStoreStandIn.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ui.listeners.BillingServiceProxy;

public interface IInAppBillingService extends IInterface {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    /** The service side: a binder in this process is the service itself, another one goes through the app's proxy. */
    abstract class Stub extends Binder implements IInAppBillingService {

        static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        /**
         * Unlike generated AIDL code, this Stub has no onTransact, so its methods are reached only
         * in-process, through the object that asInterface returns itself.
         */
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IInAppBillingService ? (IInAppBillingService) local : new BillingServiceProxy(binder);
        }

        public static IInAppBillingService getDefaultImpl() {
            return BillingServiceProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
