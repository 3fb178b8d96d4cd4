package diet

import app.session2.LoginRepository
import app.session2.MembershipApi

/** Keeps the member's conversations in step with the session. */
class SyncStore(val conversationRepository: MembershipApi, val loginRepository: LoginRepository)
