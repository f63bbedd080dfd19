// Stands in for appcompat's list click listener: tells the params' listener, closing the dialog unless single choice.
package i;

import android.view.View;
import android.widget.AdapterView;

public class b_2 implements AdapterView.OnItemClickListener {
    final c_2 a;
    final e b;

    public b_2(c_2 params, e controller) {
        a = params;
        b = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        a.h.onClick(b.b, position);
        if (!a.i) b.b.dismiss();
    }
}
