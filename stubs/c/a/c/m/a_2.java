package c.a.c.m;

/** Stand-in: an empty library interface that MenuCallbackTwo implements; the code calls none of its members. */
public interface a_2 {
}
