/* Stand-in for a small lambda (not served here): kind 1 floats VerifyActivity's icon back down. */
package B;

public final class a_2 implements Runnable {
    private final int kind;
    private final om.hiretalent.app.VerifyActivity activity;

    public a_2(int kind, om.hiretalent.app.VerifyActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isDestroyed()) activity.findViewById(2131230927).animate().translationY(0f).setDuration(900L).start();
    }
}
