// Stand-in for AndroidX LiveData (renamed members as the app calls them).
package androidx.lifecycle;

public abstract class LiveData<T> {
    public static final Object k_4 = new Object();
    public volatile Object e = k_4;
}
