package c7;

import F6.z_2;

import g7.i0_2;
import g7.t0_2;
import g7.y_2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import t7.L_2;

public final class r implements T6.p_2 {
    public final Object Y;
    public final int X;

    public r(int kind, Object target) {
        this.X = kind;
        this.Y = target;
    }

    @Override
    public final Object g(Object o, Object o2) {
        switch (X) {
            case 0: {
                CharSequence charSequence = (CharSequence) o;
                int startIndex = (Integer) o2;
                U6.j.e(charSequence, "$this$DelimitedRangesSequence");
                List list = (List) Y;
                int size = list.size();
                F6.j match = null;
                if (size == 1) {
                    String delimiter = (String) G6.k_2.F(list);
                    int found = i_2.r(charSequence, delimiter, startIndex, false, 4);
                    if (found >= 0) {
                        match = new F6.j(Integer.valueOf(found), delimiter);
                    }
                } else {
                    int index = startIndex < 0 ? 0 : startIndex;
                    Z6.a_2 progression = new Z6.c_2(index, charSequence.length(), 1);
                    boolean isString = charSequence instanceof String;
                    int last = progression.Y;
                    if (isString) {
                        if (index <= last) {
                            while (true) {
                                Iterator it = list.iterator();
                                Object candidate;
                                while (true) {
                                    if (!it.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it.next();
                                    String str = (String) candidate;
                                    String str2 = (String) charSequence;
                                    if (q_2.j(0, index, str.length(), str, str2, false)) {
                                        break;
                                    }
                                }
                                String str3 = (String) candidate;
                                if (str3 != null) {
                                    match = new F6.j(Integer.valueOf(index), str3);
                                    break;
                                } else if (index == last) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                    } else if (index <= last) {
                        while (true) {
                            Iterator it2 = list.iterator();
                            Object candidate2;
                            while (true) {
                                if (!it2.hasNext()) {
                                    candidate2 = null;
                                    break;
                                }
                                candidate2 = it2.next();
                                String str4 = (String) candidate2;
                                if (i_2.v(str4, 0, charSequence, index, str4.length(), false)) {
                                    break;
                                }
                            }
                            String str5 = (String) candidate2;
                            if (str5 != null) {
                                match = new F6.j(Integer.valueOf(index), str5);
                                break;
                            } else if (index == last) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                }
                if (match != null) {
                    return new F6.j(match.X, Integer.valueOf(((String) match.Y).length()));
                }
                return null;
            }
            case 1: {
                int result;
                k7.r collector = (k7.r) Y;
                int count = (Integer) o;
                J6.g_2 element = (J6.g_2) o2;
                J6.h_2 key = element.getKey();
                J6.g_2 collectElement = collector.j0.c(key);
                if (key != y_2.Y) {
                    if (element != collectElement) {
                        return Integer.MIN_VALUE;
                    }
                    result = count + 1;
                } else {
                    i0_2 collectJob = (i0_2) collectElement;
                    i0_2 emissionJob = (i0_2) element;
                    // Walk up through scope coroutines until the collecting job is reached
                    while (true) {
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        } else if (emissionJob == collectJob) {
                            break;
                        } else if (!(emissionJob instanceof m7.r)) {
                            break;
                        } else {
                            g7.p_2 parentHandle = (g7.p_2) t0_2.Y.get((m7.r) emissionJob);
                            emissionJob = parentHandle != null ? parentHandle.getParent() : null;
                        }
                    }
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + emissionJob + ", expected child of " +
                                collectJob + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    } else if (collectJob != null) {
                        result = count + 1;
                    } else {
                        result = count;
                    }
                }
                return Integer.valueOf(result);
            }
            default: {
                v7.r holder = (v7.r) Y;
                boolean booleanValue = (Boolean) o2;
                for (L_2 entry : (Set<L_2>) holder.b) {
                    boolean current = U6.j.a(entry.a.a.get(o), Boolean.TRUE);
                    entry.a.a(o, booleanValue != current);
                }
                return z_2.a;
            }
        }
    }
}
