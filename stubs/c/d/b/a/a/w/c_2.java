package c.d.b.a.a.w;

/** Stand-in for the mobile ads SDK's initialisation-complete listener. */
public interface c_2 {
    void a(b_2 status);
}
