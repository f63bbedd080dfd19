// Stands in for the messaging library's wake lock holder: releases the lock held for a wakeful intent.
package L5;
public final class I_2 {
  public static android.os.PowerManager.WakeLock a;
  public static void b(android.content.Intent i) {
    if (a != null && i.getBooleanExtra("wakeful", false)) {
      i.putExtra("wakeful", false);
      a.release();
    }
  }
}
