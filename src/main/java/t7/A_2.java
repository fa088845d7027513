package t7;

// kotlinx-datetime's DateTimeFormatBuilder.WithDateTime as GattLambda 2 and 3 see it (see o_2).
public interface A_2 extends o_2 {
}
