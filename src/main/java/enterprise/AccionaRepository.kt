package enterprise

/**
 * The partner company's service behind the corporate invitations, which the invitation screen's
 * view model holds; the files in the build call none of its members.
 */
class AccionaRepository
