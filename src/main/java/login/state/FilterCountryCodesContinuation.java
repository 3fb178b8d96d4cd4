package login.state;

import Ff.x_2;

import ag.j_2;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import dg.E_2;

import java.util.ArrayList;
import java.util.List;

public final class FilterCountryCodesContinuation extends Lf.i_2 implements Rf.e_2 {
    public final String $query;
    public final List $countries;

    public FilterCountryCodesContinuation(String query, List countries, Jf.e_2 continuation) {
        super(2, continuation);
        this.$query = query;
        this.$countries = countries;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        return new FilterCountryCodesContinuation(this.$query, this.$countries, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterCountryCodesContinuation) create((E_2) scope, (Jf.e_2) continuation)).invokeSuspend(x_2.a);
    }

    /**
     * A blank query returns null, not the full list, so callers must treat null as "no filter".
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSuspended = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        String str = this.$query;
        if (j_2.E1(str)) {
            return null;
        }
        List list = this.$countries;
        ArrayList arrayList = new ArrayList();
        for (Object country : list) {
            // Matches on name, ignoring case; matching countries keep their original order.
            if (j_2.q1(((CountryPhoneCode) country).getName(), str, true)) {
                arrayList.add(country);
            }
        }
        return arrayList;
    }
}
