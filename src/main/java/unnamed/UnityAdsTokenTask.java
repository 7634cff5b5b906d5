/*
 * Runnable that passes a stored token listener to one of two static UnityAds methods, picked by a
 * byte code.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsTokenTask implements Runnable {

	public final byte kind;
	public final IUnityAdsTokenListener listener;

	public UnityAdsTokenTask(IUnityAdsTokenListener iUnityAdsTokenListener, byte b) {
		this.kind = b;
		this.listener = iUnityAdsTokenListener;
	}

	@Override
	public final void run() {
		byte b = this.kind;
		IUnityAdsTokenListener iUnityAdsTokenListener = this.listener;
		switch (b) {
			case 0:
				UnityAds.b(iUnityAdsTokenListener);
				return;
			// Every code other than 0, negatives included, calls f.
			default:
				UnityAds.f(iUnityAdsTokenListener);
				return;
		}
	}
}
