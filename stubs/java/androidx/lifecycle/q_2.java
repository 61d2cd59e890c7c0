// Stand-in for AndroidX MutableLiveData (renamed members as the app calls them).
package androidx.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class q_2<T> extends LiveData<T> {
    private final List<Observer<? super T>> observers = new ArrayList<>();

    public void i(T value) {
        e = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    @SuppressWarnings("unchecked")
    public void d(AppCompatActivity owner, Observer<? super T> observer) {
        observers.add(observer);
        Object value = e;
        if (value != k_4) {
            observer.onChanged((T) value);
        }
    }
}
