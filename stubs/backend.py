"""Stand-in replacement for the app's own backend server, used for running and
testing the app here.

It answers plain http on 127.0.0.1:80 and https on 127.0.0.1:443 with the same
path-based handler, keeps all state in memory (one wallet ledger per number)
and makes its own self-signed certificate and PKCS12 trust store in stubs/run/.
The file stubs/run/ready is written once both listeners are up.
"""
import json
import os
import random
import secrets
import signal
import ssl
import string
import subprocess
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
RUN = os.path.join(HERE, "run")
UPLOAD = os.path.join(HERE, "upload")
CERT, KEY = os.path.join(RUN, "cert.pem"), os.path.join(RUN, "key.pem")
TRUST, READY = os.path.join(RUN, "truststore.p12"), os.path.join(RUN, "ready")
DOWN = os.path.join(RUN, "down")  # while this file exists every connection is dropped unanswered
HOSTS = ["rewards-api.example", "backend.example", "appcdn.example", "app-invites.example"]
APP_NAME = "Rewards"
INVITE_CREDIT = 10

LOCK = threading.Lock()
LOCK_LOG = threading.Lock()
USERS = {}          # number -> {"invite": id, "ledger": [...], "downloads": set(), "invitees": [...]}
PINS = {}           # number -> last PIN sent
FEEDBACK = []
PENDING = {"inviter": None}


def now():
    return time.strftime("%d-%m-%Y %H:%M")


def load_offers():
    with open(os.path.join(HERE, "offers.json"), encoding="utf-8") as f:
        return json.load(f)


def balance(user):
    return sum(float(e["amount"]) * (1 if e["credit"] == "YES" else -1) for e in user["ledger"])


def add_entry(user, title, credit, amount, code):
    user["ledger"].append({"title": title, "date": now(), "credit": "YES" if credit else "NO",
                           "amount": str(amount), "code": code})


def new_invite_id():
    taken = {u["invite"] for u in USERS.values()}
    while True:
        iid = "".join(random.choices(string.ascii_lowercase + string.digits, k=8))
        if iid not in taken:
            return iid


def append_line(name, line):
    with open(os.path.join(RUN, name), "a", encoding="utf-8") as f:
        f.write(line + "\n")
        f.flush()


# ---- endpoints: each takes the form dict (field -> str) and returns (status, type, body)

def sms_verification(f):
    number = f.get("number", "").strip()
    if not (number.isdigit() and len(number) >= 10):
        return "ERROR"
    pin = "%06d" % secrets.randbelow(1000000)
    with LOCK:
        PINS[number] = pin
        append_line("sms.txt", "%s %s" % (number, pin))
    return "SUCCESS"


def pin_verification(f):
    number, pin = f.get("number", "").strip(), f.get("pin", "").strip()
    with LOCK:
        if not pin or PINS.get(number) != pin:
            return "wrong"
        user = USERS.get(number)
        if user is None:
            user = USERS[number] = {"invite": new_invite_id(), "ledger": [],
                                    "downloads": set(), "invitees": []}
            inviter = PENDING["inviter"]
            if inviter and inviter != number and inviter in USERS:
                USERS[inviter]["invitees"].append({"from": number, "time": now(),
                                                   "price": str(INVITE_CREDIT), "why": "invite"})
                add_entry(USERS[inviter], "Invite bonus for %s" % number, True, INVITE_CREDIT, "C")
                PENDING["inviter"] = None
        return "SUCCESS," + user["invite"]


def get_offers(f):
    number = f.get("number", "").strip()
    with LOCK:
        done = set(USERS[number]["downloads"]) if number in USERS else set()
    return [o for o in load_offers() if o["AppName"] not in done]


def user_download_app(f):
    number, app = f.get("mobile", "").strip(), f.get("appName", "").strip()
    offer = next((o for o in load_offers() if o["AppName"] == app), None)
    with LOCK:
        user = USERS.get(number)
        if user is None or offer is None:
            return "ERROR"
        if app not in user["downloads"]:
            user["downloads"].add(app)
            add_entry(user, "Downloaded " + app, True, offer["AppPrice"], "P")
    return "SUCCESS"


def get_wallet(f):
    with LOCK:
        user = USERS.get(f.get("number", "").strip())
        return [list(reversed(user["ledger"])) if user else []]


def recharge_mobile(f):
    number, amount = f.get("number", "").strip(), f.get("amount", "").strip()
    mobile, _, network = f.get("rnumber", "").strip().partition("-")
    with LOCK:
        user = USERS.get(number)
        if user is None or not amount.isdigit() or int(amount) <= 0 or not mobile.strip() or not network.strip():
            return "ERROR"
        amount, mobile, network = int(amount), mobile.strip(), network.strip()
        if amount > balance(user):
            return "Your wallet balance is too low for this recharge"
        add_entry(user, "Recharge %s (%s)" % (mobile, network), False, amount, "D")
    return "Recharge of Rs %d to %s is done" % (amount, mobile)


def get_app(f):
    iid = f.get("id", "").strip()
    with LOCK:
        inviter = next((n for n, u in USERS.items() if iid and u["invite"] == iid), None)
        if inviter is None:
            return 404, "text/plain", "ERROR"
        PENDING["inviter"] = inviter
    return "%s app: invite accepted. Install %s and verify your number to join." % (APP_NAME, APP_NAME)


def get_invites(f):
    with LOCK:
        user = USERS.get(f.get("number", "").strip())
        rows = [dict(r) for r in user["invitees"]] if user else []
    if rows:
        rows.append({"from": "", "time": "", "price": str(sum(int(r["price"]) for r in rows)), "why": "total"})
    return rows


def wallet_notice(f):
    try:
        with open(os.path.join(HERE, "notice.txt"), encoding="utf-8") as fh:
            return fh.read().strip()
    except OSError:
        return ""


def insert_feedback(f):
    name, email, text = (f.get(k, "").strip() for k in ("name", "email", "feedback"))
    if not (name and email and text):
        return "ERROR"
    with LOCK:
        FEEDBACK.append({"name": name, "email": email, "feedback": text, "time": now()})
        append_line("feedback.txt", json.dumps(FEEDBACK[-1]))
    return "Thank you %s, we received your feedback" % name


ROUTES = {
    "/SMSverification.php": sms_verification, "/PINverification.php": pin_verification,
    "/getOffers.php": get_offers, "/userDownloadApp.php": user_download_app,
    "/getWallet.php": get_wallet, "/rechargeMobile.php": recharge_mobile,
    "/getApp.php": get_app, "/getInvites.php": get_invites,
    "/getWalletNotificationText.php": wallet_notice, "/insertFeedback.php": insert_feedback,
}


class Handler(BaseHTTPRequestHandler):
    server_version = "RewardsStandIn/1.0"
    protocol_version = "HTTP/1.1"  # answers "Expect: 100-continue" at once, as the app's client asks
    timeout = 30  # per connection; the TLS handshake also runs in the handler thread

    def handle(self):
        if os.path.exists(DOWN):  # as if the network failed: the client gets no reply
            return
        super().handle()

    def do_GET(self):
        self.handle_request(b"")

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        self.handle_request(self.rfile.read(length) if length > 0 else b"")

    def handle_request(self, body):
        url = urlsplit(self.path)
        path = "/" + url.path.lstrip("/")
        if path.startswith("/upload/"):
            return self.serve_upload(path[len("/upload/"):])
        route = ROUTES.get(path)
        if route is None:
            return self.reply(404, "text/plain", "Not found")
        fields = parse_qs(url.query, keep_blank_values=True)
        fields.update(parse_qs(body.decode("utf-8", "replace"), keep_blank_values=True))
        form = {k: v[-1] for k, v in fields.items()}
        try:
            result = route(form)
        except Exception as exc:  # a bad offers.json or similar: report, keep serving
            self.log_message("error in %s: %r", path, exc)
            return self.reply(500, "text/plain", "ERROR")
        if isinstance(result, tuple):
            return self.reply(*result)
        if isinstance(result, str):
            return self.reply(200, "text/plain; charset=utf-8", result)
        self.reply(200, "application/json; charset=utf-8", json.dumps(result))

    def serve_upload(self, name):
        full = os.path.join(UPLOAD, name)
        if not name or "/" in name or "\\" in name or name.startswith(".") or not os.path.isfile(full):
            return self.reply(404, "text/plain", "Not found")
        with open(full, "rb") as f:
            self.reply(200, "image/png", f.read())

    def reply(self, status, ctype, body):
        data = body if isinstance(body, bytes) else body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def log_message(self, fmt, *args):
        line = "%s %s %s" % (time.strftime("%Y-%m-%d %H:%M:%S"), self.address_string(), fmt % args)
        with LOCK_LOG:
            append_line("backend.log", line)


class Server(ThreadingHTTPServer):
    daemon_threads = True

    def handle_error(self, request, client_address):  # e.g. a failed TLS handshake: log, no traceback
        with LOCK_LOG:
            append_line("backend.log", "%s connection error from %s: %r"
                        % (time.strftime("%Y-%m-%d %H:%M:%S"), client_address[0], sys.exc_info()[1]))


def remove(path):
    if os.path.exists(path):
        os.remove(path)


def make_certificates():
    """Self-signed certificate and its PKCS12 trust store; each file appears only when complete."""
    if not (os.path.exists(CERT) and os.path.exists(KEY)):
        san = ",".join("DNS:" + h for h in HOSTS)
        subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "3650",
                        "-subj", "/CN=" + HOSTS[0], "-addext", "subjectAltName=" + san,
                        "-keyout", KEY + ".tmp", "-out", CERT + ".tmp"], check=True, capture_output=True)
        os.replace(KEY + ".tmp", KEY)
        os.replace(CERT + ".tmp", CERT)
        remove(TRUST)
    if not os.path.exists(TRUST):
        remove(TRUST + ".tmp")
        # the certificate is stored unencrypted, so the JVM reads it with or without trustStorePassword
        subprocess.run(["keytool", "-J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE", "-importcert",
                        "-noprompt", "-storetype", "PKCS12", "-alias", "backend", "-file", CERT,
                        "-keystore", TRUST + ".tmp", "-storepass", "changeit"], check=True, capture_output=True)
        os.replace(TRUST + ".tmp", TRUST)


def main():
    os.makedirs(RUN, exist_ok=True)
    plain = Server(("127.0.0.1", 80), Handler)   # bind first: a second instance fails here
    secure = Server(("127.0.0.1", 443), Handler)
    remove(READY)
    remove(DOWN)
    make_certificates()
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(CERT, KEY)
    secure.socket = ctx.wrap_socket(secure.socket, server_side=True, do_handshake_on_connect=False)
    servers = [plain, secure]
    for s in servers:
        threading.Thread(target=s.serve_forever, kwargs={"poll_interval": 0.2}, daemon=True).start()

    stop = threading.Event()
    signal.signal(signal.SIGTERM, lambda *a: stop.set())
    signal.signal(signal.SIGINT, lambda *a: stop.set())
    with open(READY + ".tmp", "w") as f:
        f.write("%d\n" % os.getpid())
    os.replace(READY + ".tmp", READY)
    print("backend stand-in ready on 127.0.0.1:80 and :443", file=sys.stderr)
    stop.wait()
    for s in servers:
        s.shutdown()
        s.server_close()
    remove(READY)


if __name__ == "__main__":
    main()
