package c7;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import t7.L_2;

public final class r implements Function2<Object, Object, Object> {
    public final Object Y;
    public final int X;

    public r(int kind, Object target) {
        this.X = kind;
        this.Y = target;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (X) {
            case 0: {
                CharSequence charSequence = (CharSequence) o;
                int startIndex = (Integer) o2;
                U6.j.e(charSequence, "$this$DelimitedRangesSequence");
                List list = (List) Y;
                int size = list.size();
                Pair match = null;
                if (size == 1) {
                    String delimiter = (String) CollectionsKt.single(list);
                    int found = StringsKt.indexOf(charSequence, delimiter, startIndex, false);
                    if (found >= 0) {
                        match = new Pair(Integer.valueOf(found), delimiter);
                    }
                } else {
                    int index = startIndex < 0 ? 0 : startIndex;
                    IntProgression progression = new IntRange(index, charSequence.length());
                    boolean isString = charSequence instanceof String;
                    int last = progression.getLast();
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
                                    if (StringsKt.regionMatches(str, 0, str2, index, str.length(), false)) {
                                        break;
                                    }
                                }
                                String str3 = (String) candidate;
                                if (str3 != null) {
                                    match = new Pair(Integer.valueOf(index), str3);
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
                                if (StringsKt.regionMatchesImpl(str4, 0, charSequence, index, str4.length(), false)) {
                                    break;
                                }
                            }
                            String str5 = (String) candidate2;
                            if (str5 != null) {
                                match = new Pair(Integer.valueOf(index), str5);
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
                    return new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                }
                return null;
            }
            case 1: {
                int result;
                SafeCollector collector = (SafeCollector) Y;
                int count = (Integer) o;
                CoroutineContext.Element element = (CoroutineContext.Element) o2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = collector.collectContext.get(key);
                if (key != Job.Key) {
                    if (element != collectElement) {
                        return Integer.MIN_VALUE;
                    }
                    result = count + 1;
                } else {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    // Walk up through scope coroutines until the collecting job is reached
                    while (true) {
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        } else if (emissionJob == collectJob) {
                            break;
                        } else if (!(emissionJob instanceof ScopeCoroutine)) {
                            break;
                        } else {
                            ChildHandle parentHandle = ((ScopeCoroutine) emissionJob).getParentHandle$kotlinx_coroutines_core();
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
                return Unit.INSTANCE;
            }
        }
    }
}
