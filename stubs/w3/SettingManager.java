package w3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzboc;

/** Stand-in for Mobile Ads' setting-manager binder (unnamed in the app's code). */
public class SettingManager {
    private k2_2 callback;
    public zzboc adapterCreator;
    public z2_2 requestConfiguration;

    public void zzs(k2_2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void zzo(zzboc adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void zzu(z2_2 requestConfiguration) throws RemoteException {
        this.requestConfiguration = requestConfiguration;
    }

    void initialize() {
        if (callback != null) {
            callback.a.complete();
        }
    }
}
