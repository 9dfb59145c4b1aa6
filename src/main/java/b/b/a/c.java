package b.b.a;

// A state that can be read.
public interface c {
    Object a();
}
