package c.d.b.a.a.w;

/** Stand-in for the mobile ads SDK's initialisation status, which the SDK hands to c_2 once it is ready. */
public final class b_2 {
}
