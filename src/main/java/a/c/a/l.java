package a.c.a;

// A function of one argument.
public interface l {
    Object a(Object obj);
}
