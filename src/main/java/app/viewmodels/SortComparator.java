/*
 * Holds many unrelated orderings in one raw Comparator, chosen by sortKey at construction. Each
 * case casts both arguments to the type it expects, so a mismatched key throws ClassCastException.
 * Most cases use Kotlin's compareValues, which places null before any non-null value.
 */
package app.viewmodels;

import com.zalnerix.common.entities.api.training.Exercise;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Map;

import app.charsets.CharsetNames;
import app.common.ChoiceEntry;
import app.common.DateFormatter;
import app.entries.SortableEntry;
import app.lang.Pair2;
import kotlin.comparisons.ComparisonsKt;
import app.sorting.SortableItem;
import app.workout4.SessionKey;

public final class SortComparator implements Comparator {

    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (sortKey) {
            // Key 0 orders exercises by getIdCircuit ascending, as sortCircuitsFirst uses it.
            case 0:
                return ComparisonsKt.compareValues(((Exercise) a).getIdCircuit(), ((Exercise) b).getIdCircuit());
            case 1:
                return ComparisonsKt.compareValues(((ChoiceEntry) a).name, ((ChoiceEntry) b).name);
            // Keys 2, 3 and 4 are identical. Each parses the SessionKey dateTime with the
            // dd/MM/yyyy HH:mm:ss pattern and compares b before a, so the newest entry comes
            // first.
            case 2:
                return ComparisonsKt.compareValues(DateFormatter.parseDate(((SessionKey) ((Map.Entry) b).getKey()).dateTime, "dd/MM/yyyy HH:mm:ss"), DateFormatter.parseDate(((SessionKey) ((Map.Entry) a).getKey()).dateTime, "dd/MM/yyyy HH:mm:ss"));
            case 3:
                return ComparisonsKt.compareValues(DateFormatter.parseDate(((SessionKey) ((Map.Entry) b).getKey()).dateTime, "dd/MM/yyyy HH:mm:ss"), DateFormatter.parseDate(((SessionKey) ((Map.Entry) a).getKey()).dateTime, "dd/MM/yyyy HH:mm:ss"));
            case 4:
                return ComparisonsKt.compareValues(DateFormatter.parseDate(((SessionKey) ((Map.Entry) b).getKey()).dateTime, "dd/MM/yyyy HH:mm:ss"), DateFormatter.parseDate(((SessionKey) ((Map.Entry) a).getKey()).dateTime, "dd/MM/yyyy HH:mm:ss"));
            case 5:
                return ComparisonsKt.compareValues(CharsetNames.charsetKey((Charset) a), CharsetNames.charsetKey((Charset) b));
            // Keys 6, 7 and 8 also compare b before a, which gives descending order. For key 8, a
            // constructor with three parameters sorts ahead of one with a single parameter.
            case 6:
                return ComparisonsKt.compareValues((Float) ((Pair2) b).second, (Float) ((Pair2) a).second);
            case 7:
                return ComparisonsKt.compareValues(((SortableItem) b).sortValue, ((SortableItem) a).sortValue);
            case 8:
                return ComparisonsKt.compareValues(((Constructor) b).getParameterTypes().length, ((Constructor) a).getParameterTypes().length);
            case 9:
                // Key 9 uses natural order and throws on a null a.
                return ((Comparable) a).compareTo(b);
            default:
                return ComparisonsKt.compareValues(((SortableEntry) a).key, ((SortableEntry) b).key);
        }
    }
}
