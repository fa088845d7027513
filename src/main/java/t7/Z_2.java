package t7;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

// kotlinx-datetime's DateTimeFormatBuilder.WithUtcOffset as GattLambda 7-15 see it (see o_2);
// j/k/l append the zero-padded offset hours / minutes of hour / seconds of minute.
public interface Z_2 extends o_2 {
    static void j(Z_2 b) {
        ((DateTimeFormatBuilder.WithUtcOffset) b.builder()).offsetHours(Padding.ZERO);
    }

    static void k(Z_2 b) {
        ((DateTimeFormatBuilder.WithUtcOffset) b.builder()).offsetMinutesOfHour(Padding.ZERO);
    }

    static void l(Z_2 b) {
        ((DateTimeFormatBuilder.WithUtcOffset) b.builder()).offsetSecondsOfMinute(Padding.ZERO);
    }
}
