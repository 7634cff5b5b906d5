/*
 * Runnable that calls one of three static methods of presenter class r on the held presenter: type
 * 0 calls c, type 1 calls e, and every other value calls d.
 */
package unnamed;

public final class PresenterActionTask implements Runnable {
    public final byte type;
    public final com.vungle.ads.internal.presenter.r presenter;

    public PresenterActionTask(final com.vungle.ads.internal.presenter.r presenter, byte type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        final com.vungle.ads.internal.presenter.r adPresenter = this.presenter;
        switch (this.type) {
            case 0: {
                com.vungle.ads.internal.presenter.r.c(adPresenter);
                return;
            }
            case 1: {
                com.vungle.ads.internal.presenter.r.e(adPresenter);
                return;
            }
            // Values 2 and above, and negative bytes, end here.
            default: {
                com.vungle.ads.internal.presenter.r.d(adPresenter);
                return;
            }
        }
    }
}
