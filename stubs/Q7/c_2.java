// Stands in for the auth plug-in's consumer: answers its call with the response.
package Q7;
public class c_2 extends g8.f_2 { public c_2(channel.Messenger.Reply r) { super(r); } }
