package app.mypage;

/**
 * What BaseComponentActivity casts the activity component to before it fills MyPageActivity's
 * dialog queue. ActivityComponent implements it.
 */
public interface MyPageEntryPoint {
}
