package c.a.c.m;

/** Stand-in: an empty library interface that MenuCallbackOne implements; the code calls none of its members. */
public interface b_2 {
}
