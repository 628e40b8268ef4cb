/** Plain stand-in for the 3D renderer, which is not part of this project. */
public class View {
}
