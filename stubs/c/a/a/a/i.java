package c.a.a.a;

/** Stand-in: an empty library interface that NoOpCallback implements; the code calls none of its members. */
public interface i {
}
