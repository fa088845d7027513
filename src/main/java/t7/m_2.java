package t7;

// kotlinx-datetime's DateTimeFormatBuilder.WithTime as GattLambda 4-6 see it (see o_2).
public interface m_2 extends o_2 {
}
