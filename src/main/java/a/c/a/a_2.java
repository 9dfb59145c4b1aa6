package a.c.a;

// A function of no arguments.
public interface a_2 {
    Object a();
}
