/*
 * Client side of a Binder interface for in-app billing. Each method packs its arguments into a
 * pooled Parcel after the interface token, sends them with a fixed transaction code, and unpacks
 * the reply. When transact reports that the code was not handled and the stub has a default
 * implementation registered, the call goes to that implementation instead. All methods use the
 * remote binder passed to the constructor, and none needs another to have run first.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

/**
 * Marshals billing calls over the remote binder; when the transaction is not handled,
 * the stub's default implementation (if any) is used instead.
 */
public final class BillingServiceProxy implements IInAppBillingService {
    public static IInAppBillingService defaultImpl;
    /**
     * Binder for the remote service; every call transacts through it, and asBinder returns it.
     */
    private IBinder remoteBinder;

    public BillingServiceProxy(IBinder binder) {
        this.remoteBinder = binder;
    }

    @Override public IBinder asBinder() {
        return remoteBinder;
    }

    /**
     * Same descriptor string that each method writes as its interface token, so the receiving side
     * can confirm the request targets this interface.
     */
    public String interfaceDescriptor() {
        return "com.android.vending.billing.IInAppBillingService";
    }

    @Override
    public Bundle getPurchases(int i, String packageName, String continuationToken, String pageToken) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Bundle res;
        try {
            // Arguments are written in the order the remote side reads them; reordering or
            // dropping one shifts every later read.
            data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
            data.writeInt(i);
            data.writeString(packageName);
            data.writeString(continuationToken);
            data.writeString(pageToken);

            // Code 4 selects getPurchases. A false return means the remote did not handle the
            // code; only then, and only when a default implementation exists, is the call
            // delegated. Otherwise the reply is parsed.
            if (this.remoteBinder.transact(4, data, reply, 0) || IInAppBillingService.Stub.getDefaultImpl() == null) {
                // Rethrows any exception the remote side recorded in the reply; this must come
                // before reading the result because the exception header precedes it.
                reply.readException();

                // A leading int says whether a Bundle follows: for example, 1 leads to
                // unparcelling a Bundle, and 0 yields null.
                if (reply.readInt() != 0) {
                    res = Bundle.CREATOR.createFromParcel(reply);
                } else {
                    res = null;
                }
            } else {
                res = IInAppBillingService.Stub.getDefaultImpl().getPurchases(i, packageName, continuationToken, pageToken);
            }
        } finally {
            // Both pooled parcels return to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }

        return res;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int result;
        try {
            data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
            data.writeInt(apiVersion);
            data.writeString(packageName);
            data.writeString(type);

            // Code 1; the reply carries a single int after the exception header, with no presence
            // flag.
            if (this.remoteBinder.transact(1, data, reply, 0) || IInAppBillingService.Stub.getDefaultImpl() == null) {
                reply.readException();
                result = reply.readInt();
            } else {
                result = IInAppBillingService.Stub.getDefaultImpl().isBillingSupported(apiVersion, packageName, type);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public Bundle getBuyIntent(int i, String packageName, String skuPackageName, String type, String developerPayload) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Bundle result;
        try {
            data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
            data.writeInt(i);
            data.writeString(packageName);
            data.writeString(skuPackageName);
            data.writeString(type);
            data.writeString(developerPayload);

            // Code 3; same handled-or-delegate choice and Bundle decoding as getPurchases.
            if (this.remoteBinder.transact(3, data, reply, 0) || IInAppBillingService.Stub.getDefaultImpl() == null) {
                reply.readException();

                if (reply.readInt() != 0) {
                    result = Bundle.CREATOR.createFromParcel(reply);
                } else {
                    result = null;
                }
            } else {
                result = IInAppBillingService.Stub.getDefaultImpl().getBuyIntent(i, packageName, skuPackageName, type, developerPayload);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String skuPackageName, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Bundle result;
        try {
            data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
            data.writeInt(apiVersion);
            data.writeString(packageName);
            data.writeString(skuPackageName);

            // The nullable Bundle argument is sent as a presence int, 1 followed by the Bundle or
            // 0 alone, mirroring how Bundle replies are read.
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            // Code 2; the condition is the negation of the one the other methods use but picks the
            // same branches: delegate only when the code is unhandled and a default exists.
            if (!this.remoteBinder.transact(2, data, reply, 0) && IInAppBillingService.Stub.getDefaultImpl() != null) {
                result = IInAppBillingService.Stub.getDefaultImpl().getSkuDetails(apiVersion, packageName, skuPackageName, extras);
            } else {
                reply.readException();

                if (reply.readInt() != 0) {
                    result = Bundle.CREATOR.createFromParcel(reply);
                } else {
                    result = null;
                }
            }
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public int consumePurchase(int i, String packageName, String continuationToken) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int result;
        try {
            data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
            data.writeInt(i);
            data.writeString(packageName);
            data.writeString(continuationToken);

            // Code 5; returns the remote's int result directly, like isBillingSupported.
            if (this.remoteBinder.transact(5, data, reply, 0) || IInAppBillingService.Stub.getDefaultImpl() == null) {
                reply.readException();
                result = reply.readInt();
            } else {
                result = IInAppBillingService.Stub.getDefaultImpl().consumePurchase(i, packageName, continuationToken);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }
}
